/*
 * Bottom sheet that lets the user take a photo or pick one, and returns the image through a
 * fragment result. show() stores the request key in the arguments. onAttach reads that key and
 * builds a PicturePickerBase bound to this fragment. The buttons ask that picker for camera or
 * storage permission. When the picker reports a picture, its path and Uri are posted under the
 * request key using the PictureKeys names, and then the dialog closes.
 */
package app.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.PictureDialogBinding
import app.dialog.PictureKeys.PICTURE_PATH_KEY
import app.dialog.PictureKeys.PICTURE_URI_KEY
import app.fragment2.setFragmentResult
import app.picture.PicturePickerBase

/**
 * 获取图片对话框
 * 结果返回图片Uri与路径
 */
class PictureDialog() : BottomDialog() {
	private lateinit var takePicture: PicturePickerBase
	private var _binding: PictureDialogBinding? = null
	private val binding get() = _binding!!
	private var requestKey = ""
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Missing arguments or a missing key give an empty request key.
		requestKey = arguments?.getString(REQUEST_KEY_ARG) ?: ""
		// The picker is built once per attach, and takePhoto and pickPhoto both use it, so the
		// buttons rely on onAttach having run first.
		takePicture = object : PicturePickerBase(this@PictureDialog) {
			override fun onPictureReady(uri: Uri, picture: String) {
				// The result is posted before dismiss, under the key read in onAttach.
				setFragmentResult(
					this@PictureDialog.requestKey,
					Bundle().apply {
						putString(PICTURE_PATH_KEY, picture)
						putParcelable(PICTURE_URI_KEY, uri)
					}
				)
				this@PictureDialog.dismiss()
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		_binding = PictureDialogBinding.inflate(inflater, container, false)
		binding.cancelButton.setOnClickListener(::onCancelClick)
		binding.takePhotoButton.setOnClickListener(::onTakePhotoClick)
		binding.pickPhotoButton.setOnClickListener(::onPickPhotoClick)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	private fun onCancelClick(view: View) {
		dismiss()
	}

	private fun onTakePhotoClick(view: View) {
		takePhoto()
	}

	private fun onPickPhotoClick(view: View) {
		pickPhoto()
	}

	private fun takePhoto() {
		takePicture.requestCameraPermission()
	}

	private fun pickPhoto() {
		takePicture.requestStoragePermission()
	}

	companion object Launcher {
		const val REQUEST_KEY_ARG = "com.melnorel.dxui.dialog_GetPictureDialog_key_request"
		const val PICTURE_KEY = "com.melnorel.dxui.dialog_GetPictureDialog_picture_key"

		/**
		 * The default is PICTURE_KEY, and the result listener must register under the same key
		 * that is passed here.
		 */
		fun show(fm: FragmentManager, requestKey: String = PICTURE_KEY) {
			PictureDialog().apply {
				arguments = Bundle().apply {
					putString(REQUEST_KEY_ARG, requestKey)
				}
			}.show(fm, "GetPictureDialog")
		}
	}

}
