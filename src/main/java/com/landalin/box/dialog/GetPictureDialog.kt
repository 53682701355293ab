/*
 * Presents a bottom sheet with camera, gallery and cancel buttons, and hands the chosen picture
 * back to whichever fragment listens on the request key from the navigation arguments. The picker
 * is built in onAttach, and each button only asks it for camera or storage permission. The picker
 * then calls onPictureReady, which packs the path and Uri into a Bundle, posts it with
 * setFragmentResult under requestKey and dismisses the dialog.
 */
package com.landalin.box.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.PictureDialogBinding
import app.dialog.BottomDialog
import app.fragment2.setFragmentResult
import app.navigation.order.GetPictureDialogArgs
import app.picture.PicturePickerBase

class GetPictureDialog : BottomDialog() {
    private val viewModel by navArgs<GetPictureDialogArgs>()
    private var binding: PictureDialogBinding? = null
    private val getBinding: PictureDialogBinding
        get() = binding!!
    lateinit var takePicture: PicturePickerBase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here, before onCreateView runs, so the picker already exists when the button
        // listeners call launchCamera or launchGallery.
        takePicture = object : PicturePickerBase(this) {
            override fun onPictureReady(uri: Uri, picture: String) {
                val dialog = this@GetPictureDialog
                val key = dialog.viewModel.requestKey
                val result = Bundle().apply {
                    putString("com.melnorel.douxiang.dialog.Picture_key_picture_path", picture)
                    putParcelable("com.melnorel.douxiang.dialog.Picture_key_picture_uri", uri)
                }
                dialog.setFragmentResult(key, result)
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PictureDialogBinding.inflate(inflater, container, false)
        getBinding.butCancel.setOnClickListener { dismiss() }
        getBinding.butCamera.setOnClickListener { launchCamera() }
        getBinding.butGallery.setOnClickListener { launchGallery() }
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun launchCamera() {
        takePicture.requestCameraPermission()
    }

    private fun launchGallery() {
        takePicture.requestStoragePermission()
    }
}
