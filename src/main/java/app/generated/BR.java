/*
 * Numeric ids for the data-binding variables named in the app's layouts: a binding class passes
 * one of these ints to say which variable it is setting. The values need not be contiguous, but
 * each must stay unique because a binding dispatches on the number alone.
 */
package app.generated;

/** Data-binding variable ids (the compiler generates this class): _all is 0, the ids that binding classes write as numbers keep
    those values, the others follow in alphabetical order. */
public class BR {
    /**
     * Zero is the data-binding id that stands for every property at once, as in
     * notifyPropertyChanged(BR._all).
     */
    public static final int _all = 0;
    public static final int box = 3;
    public static final int boxName = 2;
    public static final int category = 4;
    public static final int coupon = 7;
    /**
     * These three follow the highest fixed id 58 in alphabetical order: description is 59,
     * giftName 60 and giftPrice 61.
     */
    public static final int description = 59;
    public static final int gift = 5;
    public static final int giftName = 60;
    public static final int giftPrice = 61;
    public static final int giftProduct = 9;
    public static final int iconUrl = 11;
    public static final int mallProductDetail = 13;
    public static final int name = 14;
    public static final int norveLorDetail = 16;
    public static final int note = 21;
    public static final int order = 20;
    public static final int orderInfo = 22;
    public static final int orderReq = 23;
    public static final int position = 37;
    public static final int prize = 24;
    public static final int product = 35;
    public static final int productDetail = 38;
    public static final int productName = 40;
    public static final int productStock = 41;
    public static final int quantity = 42;
    public static final int record = 47;
    public static final int remark = 48;
    public static final int resellOrder = 49;
    public static final int resellRecord = 50;
    public static final int selected = 51;
    public static final int spec = 52;
    public static final int specification = 53;
    public static final int stock = 54;
    public static final int swapOrder = 55;
    public static final int swapReq = 56;
    public static final int title = 57;
    public static final int unboxingRecord = 58;
    public static final int user = 43;
    public static final int winner = 45;
}
