/*
 * Shows either a video or an image full screen in a dialog, taking the URI from arguments set by
 * newInstance. onCreate applies a full-screen, no-title theme before the dialog exists.
 * onViewCreated reads both arguments, shows the matching view and wires the close button. If both
 * URIs are present, the video wins; if neither is, no view is made visible here.
 */
package com.gallevik.aclasificados.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R

class FullScreenMediaDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is created, which is why it runs in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_full_screen_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUri = arguments?.getString("imageUri")
        val videoUri = arguments?.getString("videoUri")

        val ivFullScreen = view.findViewById<ImageView>(R.id.iv_full_screen)
        val vvFullScreen = view.findViewById<VideoView>(R.id.vv_full_screen)
        val btnClose = view.findViewById<ImageButton>(R.id.btn_close_full_screen)

        // Video is checked first, so an image URI is ignored whenever a video URI is also given.
        if (videoUri != null) {
            vvFullScreen.visibility = View.VISIBLE
            vvFullScreen.setVideoPath(videoUri)
            // The controller supplies playback controls anchored to the video view.
            val mediaController = MediaController(requireContext())
            mediaController.setAnchorView(vvFullScreen)
            vvFullScreen.setMediaController(mediaController)
            // Starts once prepared; unlike the inline detail player, this one doesn't loop.
            vvFullScreen.setOnPreparedListener { it.start() }
        } else if (imageUri != null) {
            ivFullScreen.visibility = View.VISIBLE
            Glide.with(this).load(imageUri).into(ivFullScreen)
        }

        btnClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Both keys are always stored, even when null, and arguments survive fragment recreation,
         * so the URIs come back after a restore.
         */
        fun newInstance(imageUri: String?, videoUri: String?): FullScreenMediaDialogFragment {
            val f = FullScreenMediaDialogFragment()
            val args = Bundle()
            args.putString("imageUri", imageUri)
            args.putString("videoUri", videoUri)
            f.arguments = args
            return f
        }
    }
}
