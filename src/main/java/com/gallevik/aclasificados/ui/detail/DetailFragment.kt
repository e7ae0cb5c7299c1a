/*
 * Shows one ad, found by the "adId" argument in the repository's current ad list, and fills a
 * container with one of three detail layouts chosen by the ad's template name. It then wires the
 * chat, call, favorite and share buttons. onCreateView does the lookup. On a match it runs
 * setupDetailView before setupActions; otherwise it shows a toast and pops the back stack. The
 * binding field is set in onCreateView and cleared in onDestroyView, so the binding getter only
 * works between those calls. Tapping an image or video opens FullScreenMediaDialogFragment with
 * one of its two URIs.
 */
package com.gallevik.aclasificados.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentDetailBinding
import com.gallevik.aclasificados.databinding.LayoutDetailBasicoBinding
import com.gallevik.aclasificados.databinding.LayoutDetailDestacadoBinding
import com.gallevik.aclasificados.databinding.LayoutDetailPremiumBinding
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.ChatRepository
import com.gallevik.core.data.FavoritesManager

class DetailFragment : Fragment() {

    /**
     * Backing field for the view binding; null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentDetailBinding? = null
    /**
     * Non-null accessor that throws if used outside the view's lifetime, including from click
     * listeners that fire after the view is gone.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDetailBinding.inflate(inflater, container, false)
        
        val adId = arguments?.getString("adId")
        // Reads the list's current value once, with no observing; if the value is null the list is
        // empty and the ad is reported as not found.
        val allAds = AdRepository.ads.value ?: emptyList()
        // find returns the first ad with an equal id, so if ids repeat, the earliest one in the
        // list is shown.
        val selectedAd = allAds.find { it.id == adId }

        if (selectedAd != null) {
            setupDetailView(selectedAd)
            setupActions(selectedAd)
        } else {
            Toast.makeText(context, "Anuncio no encontrado", Toast.LENGTH_SHORT).show()
            // Execution continues after popping, so the back button is still wired and the root
            // view is still returned.
            findNavController().popBackStack()
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    private fun setupDetailView(ad: AdItem) {
        val inflater = LayoutInflater.from(requireContext())
        // Clearing first means a repeated call replaces the previous layout instead of stacking a
        // second one under it.
        binding.detailContainer.removeAllViews()

        // Case-sensitive exact match; any other template name, including an empty one, falls
        // through to the Basico layout.
        when (ad.templateName) {
            "Premium" -> {
                // attachToRoot is true, so the inflated layout is added straight into
                // detailContainer and is not added again by hand.
                val b = LayoutDetailPremiumBinding.inflate(inflater, binding.detailContainer, true)
                bindPremium(b, ad)
            }
            "Destacado" -> {
                val b = LayoutDetailDestacadoBinding.inflate(inflater, binding.detailContainer, true)
                bindDestacado(b, ad)
            }
            else -> {
                val b = LayoutDetailBasicoBinding.inflate(inflater, binding.detailContainer, true)
                bindBasico(b, ad)
            }
        }
    }

    private fun bindBasico(b: LayoutDetailBasicoBinding, ad: AdItem) {
        // The default header is used only when headerText is an empty string; whitespace-only text
        // is kept as is.
        b.tvHeader.text = ad.headerText.ifEmpty { "ANUNCIO" }
        applyColors(b.tvHeader, ad)
        // Description and emojis are joined with a space and parsed as HTML, so markup in either
        // is rendered as styling.
        b.tvDescription.text = HtmlCompat.fromHtml(ad.description + " " + ad.emojis, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Null parts become empty text, e.g. region "A", province null, district "C" shows "A >  >
        // C".
        b.tvLocation.text = "${ad.region ?: ""} > ${ad.province ?: ""} > ${ad.district ?: ""}"
        // The address row is only ever made visible here, never hidden, so otherwise its
        // visibility is whatever the layout sets.
        if (ad.isOccupied && !ad.address.isNullOrEmpty()) {
            b.layoutAddress.visibility = View.VISIBLE
            b.tvAddress.text = ad.address
        }
    }

    private fun bindDestacado(b: LayoutDetailDestacadoBinding, ad: AdItem) {
        // Without an image, this layout keeps the image view and shows a platform placeholder,
        // while bindPremium hides the view instead.
        if (ad.mediaUri != null) {
            Glide.with(this).load(ad.mediaUri).into(b.ivMainImage)
            b.ivMainImage.setOnClickListener {
                // Passes the image URI with a null video so the dialog takes its image branch.
                FullScreenMediaDialogFragment.newInstance(ad.mediaUri, null).show(parentFragmentManager, "FullScreenMedia")
            }
        } else {
            b.ivMainImage.setImageResource(android.R.drawable.ic_menu_report_image)
        }
        b.tvHeader.text = ad.headerText.ifEmpty { "OFERTA" }
        applyColors(b.tvHeader, ad)
        // Visibility is set in both branches, so the subheader never relies on the layout default.
        if (ad.subHeader.isNotEmpty()) {
            b.tvSubheader.visibility = View.VISIBLE
            b.tvSubheader.text = ad.subHeader
        } else {
            b.tvSubheader.visibility = View.GONE
        }
        b.tvDescription.text = HtmlCompat.fromHtml(ad.description + " " + ad.emojis, HtmlCompat.FROM_HTML_MODE_LEGACY)
        b.tvLocation.text = "${ad.region ?: ""} > ${ad.province ?: ""} > ${ad.district ?: ""}"
        if (ad.isOccupied && !ad.address.isNullOrEmpty()) {
            b.layoutAddress.visibility = View.VISIBLE
            b.tvAddress.text = ad.address
        }
    }

    private fun bindPremium(b: LayoutDetailPremiumBinding, ad: AdItem) {
        // The inline player is shown only when a video URI exists.
        if (ad.videoUri != null) {
            b.videoPlayerContainer.visibility = View.VISIBLE
            b.detailVideoView.setVideoPath(ad.videoUri)
            
            // Playback waits until the player is prepared; looping is set on the MediaPlayer
            // handed to this listener.
            b.detailVideoView.setOnPreparedListener { mp ->
                mp.isLooping = true // Repetición indefinida en detalle
                b.detailVideoView.start()
                
                // Al dar play automático, actualizar icono y hacer fade out
                b.ivPlayPause.setImageResource(android.R.drawable.ic_media_pause)
                // Fades the play/pause icon to fully transparent over 500 ms, then removes it from
                // layout when the animation ends.
                b.ivPlayPause.animate().alpha(0f).setDuration(500).withEndAction {
                    b.ivPlayPause.visibility = View.GONE
                }.start()
            }
            
            b.videoPlayerContainer.setOnClickListener {
                // Opens the dialog with only the video URI, which also makes it the branch the
                // dialog picks.
                FullScreenMediaDialogFragment.newInstance(null, ad.videoUri).show(parentFragmentManager, "FullScreenMedia")
            }
        } else {
            b.videoPlayerContainer.visibility = View.GONE
        }

        if (ad.mediaUri != null) {
            Glide.with(this).load(ad.mediaUri).into(b.ivMainImage)
            b.ivMainImage.setOnClickListener {
                FullScreenMediaDialogFragment.newInstance(ad.mediaUri, null).show(parentFragmentManager, "FullScreenMedia")
            }
        } else {
            // Unlike the Destacado layout, a missing image hides the view entirely.
            b.ivMainImage.visibility = View.GONE
        }
        b.tvHeader.text = ad.headerText.ifEmpty { "PREMIUM" }
        applyColors(b.tvHeader, ad)
        if (ad.subHeader.isNotEmpty()) {
            b.tvSubheader.visibility = View.VISIBLE
            b.tvSubheader.text = ad.subHeader
        } else {
            b.tvSubheader.visibility = View.GONE
        }
        b.tvDescription.text = HtmlCompat.fromHtml(ad.description + " " + ad.emojis, HtmlCompat.FROM_HTML_MODE_LEGACY)
        b.tvLocation.text = "${ad.region ?: ""} > ${ad.province ?: ""} > ${ad.district ?: ""}"
        if (ad.isOccupied && !ad.address.isNullOrEmpty()) {
            b.layoutAddress.visibility = View.VISIBLE
            b.tvAddress.text = ad.address
        }
    }

    /**
     * Color.parseColor throws on strings it can't parse, such as "#12"; the catch then leaves that
     * color unchanged, and a null color is skipped.
     */
    private fun applyColors(textView: TextView, ad: AdItem) {
        ad.backgroundColor?.let { 
            try { textView.setBackgroundColor(Color.parseColor(it)) } catch (e: Exception) {}
        }
        ad.textColor?.let { 
            try { textView.setTextColor(Color.parseColor(it)) } catch (e: Exception) {}
        }
    }

    private fun setupActions(ad: AdItem) {
        binding.btnChat.setOnClickListener {
            // The signed-in user is read on each click, not when the listener is set up.
            val buyerEmail = AuthManager.getUserEmail()
            val buyerName = AuthManager.getUserName() ?: "Usuario"
            if (buyerEmail != null) {
                // When the viewer created the ad, it navigates to nav_slideshow with no chat
                // arguments instead of starting a chat.
                if (ad.creatorEmail == buyerEmail) {
                    findNavController().navigate(R.id.nav_slideshow)
                } else {
                    ChatRepository.startOrGetChat(requireContext(), ad, buyerEmail, buyerName) { chatId ->
                        if (chatId.isNotEmpty()) {
                            val args = Bundle().apply {
                                putString("chatId", chatId)
                                // Falls back to the description when the header is empty.
                                putString("adTitle", ad.headerText.ifEmpty { ad.description })
                            }
                            findNavController().navigate(R.id.nav_slideshow, args)
                        }
                    }
                }
            } else {
                Toast.makeText(context, "Debes iniciar sesión para chatear", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnCall.setOnClickListener {
            Toast.makeText(context, "Llamando al anunciante...", Toast.LENGTH_SHORT).show()
        }

        binding.btnFavoriteDetail.setOnClickListener {
            // Re-reading after the toggle makes the message match the state that now holds.
            FavoritesManager.toggleFavorite(ad.id)
            val isFav = FavoritesManager.isFavorite(ad.id)
            Toast.makeText(context, if (isFav) "Guardado en Mis Favoritos" else "Eliminado de Mis Favoritos", Toast.LENGTH_SHORT).show()
        }

        binding.btnShareDetail.setOnClickListener {
            val nuevoEnlace = "https://app-download.example/download"
            // trimIndent runs on the interpolated text, so a multi-line description whose later
            // lines have no indent makes the common indent zero, and nothing is trimmed.
            val mensajeTxt = """
                ¡Hola! Mira esta opción en Anuncios Clasificados:
                
                ${ad.description}
                
                Código de publicación: ${ad.id}
                Link de descarga: $nuevoEnlace
                
                ¡Saludos, espero que te sirva!
            """.trimIndent()
            
            // Share via Intent
            val shareIntent = android.content.Intent().apply {
                action = android.content.Intent.ACTION_SEND
                putExtra(android.content.Intent.EXTRA_TEXT, mensajeTxt)
                type = "text/plain"
            }
            // createChooser makes the system show an app picker each time.
            startActivity(android.content.Intent.createChooser(shareIntent, "Compartir anuncio"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
