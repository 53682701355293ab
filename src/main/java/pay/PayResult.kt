package pay

/** The Alipay SDK's answer to a payment (payV2's map): resultStatus "9000" is paid. */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")
    val resultMessage: String? = rawResult?.get("result")
}
