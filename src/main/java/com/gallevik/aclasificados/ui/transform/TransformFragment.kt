/*
 * Shows the ads from a view model shared with the activity in a RecyclerView, and each row uses
 * one of four layouts picked from the ad's template name. The fragment gives the adapter two
 * callbacks. A row tap opens the detail screen only for a logged-in user and otherwise sends the
 * user to settings. A category icon tap sets or clears the view model's category filter. Every new
 * filteredAds list is handed to submitList so DiffUtil updates only the rows that changed, and the
 * templated rows also toggle favorites and share the ad text.
 */
package com.gallevik.aclasificados.ui.transform

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentTransformBinding
import com.gallevik.aclasificados.databinding.ItemAdBasicoBinding
import com.gallevik.aclasificados.databinding.ItemAdDestacadoBinding
import com.gallevik.aclasificados.databinding.ItemAdPremiumBinding
import com.gallevik.aclasificados.databinding.ItemTransformBinding
import com.gallevik.aclasificados.ui.reflow.CategoryPickerBottomSheet
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.FavoritesManager

class TransformFragment : Fragment() {

    /**
     * Scoped to the host activity, so the category filter outlives this fragment's view and is the
     * same instance other fragments of that activity get.
     */
    private val transformViewModel: TransformViewModel by activityViewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter below throws
     * if it is read outside that window.
     */
    private var _binding: FragmentTransformBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: TransformAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransformBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val recyclerView = binding.recyclerviewTransform

        // Inicializar el adaptador con manejo de clics y filtros
        adapter = TransformAdapter(
            onItemClicked = { ad ->
                // --- CONTROL DE ACCESO (LOGIN GATE) ---
                val isUserLoggedIn = AuthManager.isLoggedIn().value ?: false

                if (isUserLoggedIn) {
                    // Si tiene sesión, permitimos ver detalles
                    val bundle = Bundle().apply {
                        // These keys are the arguments nav_detail receives. The title is the raw
                        // description, which may still contain the HTML markup the rows render
                        // with fromHtml.
                        putString("adId", ad.id)
                        putString("title", ad.description)
                    }
                    findNavController().navigate(R.id.nav_detail, bundle)
                } else {
                    // Si no tiene sesión, bloqueamos y enviamos a Settings
                    Toast.makeText(context, "Debes iniciar sesión para ver los detalles.", Toast.LENGTH_LONG).show()
                    // Blocked users land on settings instead of the detail screen, after the toast
                    // explains why.
                    findNavController().navigate(R.id.nav_settings)
                }
            },
            onCategoryClicked = { category ->
                // --- LÓGICA DE FILTRADO POR CATEGORÍA ---
                val currentFilter = transformViewModel.categoryFilter.value
                if (currentFilter == category) {
                    // Si ya está filtrado por esto, lo quitamos (Toggle)
                    transformViewModel.setCategoryFilter(null)
                    Toast.makeText(context, "Filtro quitado", Toast.LENGTH_SHORT).show()
                } else {
                    transformViewModel.setCategoryFilter(category)
                    Toast.makeText(context, "Filtrando por: $category", Toast.LENGTH_SHORT).show()
                }
            }
        )
        // The adapter is created anew on every onCreateView, so a recreated view starts empty
        // until the observer below delivers the current list.
        recyclerView.adapter = adapter

        // Escuchar cambios en el LiveData filtrado del ViewModel
        transformViewModel.filteredAds.observe(viewLifecycleOwner) { filteredList ->
            adapter.submitList(filteredList)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        _binding = null
    }

    /**
     * Renders AdItem rows in four layouts. It keeps no state beyond the list, and it passes the
     * fragment's callbacks to every holder on bind.
     */
    class TransformAdapter(
        private val onItemClicked: (AdItem) -> Unit,
        private val onCategoryClicked: (String) -> Unit
    ) : ListAdapter<AdItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<AdItem>() {
        /**
         * The same id means the same row, so DiffUtil can animate a move or change instead of
         * removing and re-inserting it.
         */
        override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses AdItem's equals, so any difference it detects makes the row rebind with the new
         * item.
         */
        override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem): Boolean {
            return oldItem == newItem
        }
    }) {

        // Internal type ids shared by getItemViewType and onCreateViewHolder; only their
        // distinctness matters.
        private val VIEW_TYPE_STANDARD = 0
        private val VIEW_TYPE_BASICO = 1
        private val VIEW_TYPE_DESTACADO = 2
        private val VIEW_TYPE_PREMIUM = 3

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // The match is exact, accent and case included, so "Basico" or "premium" falls through
            // to the standard layout.
            return when (item.templateName) {
                "Básico" -> VIEW_TYPE_BASICO
                "Destacado" -> VIEW_TYPE_DESTACADO
                "Premium" -> VIEW_TYPE_PREMIUM
                else -> VIEW_TYPE_STANDARD
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is always one of the values getItemViewType returns, so the else branch
            // covers VIEW_TYPE_STANDARD.
            return when (viewType) {
                VIEW_TYPE_BASICO -> {
                    val binding = ItemAdBasicoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BasicoViewHolder(binding)
                }
                VIEW_TYPE_DESTACADO -> {
                    val binding = ItemAdDestacadoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DestacadoViewHolder(binding)
                }
                VIEW_TYPE_PREMIUM -> {
                    val binding = ItemAdPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    PremiumViewHolder(binding)
                }
                else -> {
                    val binding = ItemTransformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    StandardViewHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // The holder class follows from the view type, so the item's template is matched again
            // here. Only the standard holder takes the position, for its avatar fallback.
            when (holder) {
                is BasicoViewHolder -> holder.bind(item, onItemClicked, onCategoryClicked)
                is DestacadoViewHolder -> holder.bind(item, onItemClicked, onCategoryClicked)
                is PremiumViewHolder -> holder.bind(item, onItemClicked, onCategoryClicked)
                is StandardViewHolder -> holder.bind(item, position, onItemClicked, onCategoryClicked)
            }
        }

        class StandardViewHolder(private val binding: ItemTransformBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Sixteen fallback avatars, indexed by adapter position when an ad has no media.
             */
            private val drawables = listOf(R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6, R.drawable.avatar_7, R.drawable.avatar_8, R.drawable.avatar_9, R.drawable.avatar_10, R.drawable.avatar_11, R.drawable.avatar_12, R.drawable.avatar_13, R.drawable.avatar_14, R.drawable.avatar_15, R.drawable.avatar_16)

            fun bind(item: AdItem, position: Int, onItemClicked: (AdItem) -> Unit, onCategoryClicked: (String) -> Unit) {
                // Legacy mode turns block tags such as paragraphs into blank-line separated text.
                binding.textViewItemTransform.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

                val iconUrl = CategoryPickerBottomSheet.getIconUrl(item.category)
                if (iconUrl != null) {
                    // The binding types this view as nullable, so the icon is shown only in layout
                    // variants that contain it.
                    binding.ivCategoryThumbnail?.visibility = View.VISIBLE
                    binding.ivCategoryThumbnail?.let { iv ->
                        Glide.with(iv.context).load(iconUrl).into(iv)
                        // A null category makes the tap do nothing, even though an icon was
                        // loaded.
                        iv.setOnClickListener { item.category?.let { onCategoryClicked(it) } }
                    }
                } else {
                    binding.ivCategoryThumbnail?.visibility = View.GONE
                }

                // With media the image comes from Glide; otherwise a local avatar is drawn.
                if (item.mediaUri != null) {
                    Glide.with(binding.imageViewItemTransform.context).load(item.mediaUri).into(binding.imageViewItemTransform)
                } else {
                    // A load still pending from the ad this row showed before is cancelled.
                    Glide.with(binding.imageViewItemTransform).clear(binding.imageViewItemTransform)
                    val res = binding.imageViewItemTransform.resources
                    // The avatar cycles with position: position 17 gives 17 % 16 = 1, which is
                    // avatar_2. It follows the position, not the ad, so filtering can change an
                    // ad's avatar.
                    binding.imageViewItemTransform.setImageDrawable(ResourcesCompat.getDrawable(res, drawables[position % drawables.size], null))
                }
                // The listener is set on every bind so a recycled row never opens the ad it showed
                // before.
                itemView.setOnClickListener { onItemClicked(item) }
            }
        }

        // Basic template: a colored header, the description with emojis and a "ver mas" tail, a
        // category icon, and favorite and share buttons.
        class BasicoViewHolder(private val binding: ItemAdBasicoBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: AdItem, onItemClicked: (AdItem) -> Unit, onCategoryClicked: (String) -> Unit) {
                binding.tvHeaderText.text = item.headerText

                // Descripción + Emojis + .....ver mas +
                val fullText = TextUtils.concat(
                    HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    " ${item.emojis} .....ver mas +"
                )
                // TextUtils.concat keeps the spans from the HTML-rendered description while
                // appending the plain suffix.
                binding.tvDescription.text = fullText

                val iconUrl = CategoryPickerBottomSheet.getIconUrl(item.category)
                if (iconUrl != null) {
                    Glide.with(binding.ivCategoryThumbnail.context).load(iconUrl).into(binding.ivCategoryThumbnail)
                    binding.ivCategoryThumbnail.setOnClickListener { item.category?.let { onCategoryClicked(it) } }
                } else {
                    // Without an icon URL, a generic system icon is shown in the category slot, and
                    // a tap on it filters nothing.
                    binding.ivCategoryThumbnail.setImageResource(android.R.drawable.ic_menu_agenda)
                    binding.ivCategoryThumbnail.setOnClickListener(null)
                }

                // Colores personalizados. The layout's colors go first, so a row without its own
                // does not keep those of the ad it showed before.
                binding.headerBar.setBackgroundColor(0xFFFF8C00.toInt())
                binding.tvHeaderText.setTextColor(android.graphics.Color.BLACK)
                // parseColor takes forms like "#RRGGBB" or "#AARRGGBB". A string it can't parse
                // throws, the catch drops the error, and the default set just above stays.
                item.backgroundColor?.let { 
                    try { binding.headerBar.setBackgroundColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }
                item.textColor?.let { 
                    try { binding.tvHeaderText.setTextColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }

                // A tap anywhere on the row goes through the fragment's login gate.
                itemView.setOnClickListener { onItemClicked(item) }

                // Lógica de botones (Favoritos y Compartir)
                binding.tvFavoritos.setOnClickListener {
                    // The state is read after the toggle, so the toast reports the new state: a
                    // second tap on the same ad flips the message.
                    FavoritesManager.toggleFavorite(item.id)
                    val isFav = FavoritesManager.isFavorite(item.id)
                    Toast.makeText(itemView.context, if (isFav) "Agregado a favoritos" else "Eliminado de favoritos", Toast.LENGTH_SHORT).show()
                }

                binding.tvCompartir.setOnClickListener {
                    // trimIndent strips the shared indentation of the template lines. The
                    // description goes in unrendered, so any HTML tags appear as text in the
                    // shared message.
                    val message = """
                        ¡Hola! Mira esta opción en Anuncios Clasificados:
                        
                        ${item.description}
                        
                        Código de publicación: ${item.id}
                        Link de descarga: https://ads-app.example/download
                        
                        ¡Saludos, espero que te sirva!
                    """.trimIndent()
                    
                    // A plain-text ACTION_SEND that any app accepting text can handle.
                    val sendIntent = android.content.Intent().apply {
                        action = android.content.Intent.ACTION_SEND
                        putExtra(android.content.Intent.EXTRA_TEXT, message)
                        type = "text/plain"
                    }
                    // The chooser shows the app picker on every share rather than reusing a
                    // default app.
                    itemView.context.startActivity(android.content.Intent.createChooser(sendIntent, "Compartir anuncio"))
                }
            }
        }

        // Featured template: the basic layout plus a subheader and an ad image, with the same
        // colors, icon, favorite and share behavior.
        class DestacadoViewHolder(private val binding: ItemAdDestacadoBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: AdItem, onItemClicked: (AdItem) -> Unit, onCategoryClicked: (String) -> Unit) {
                binding.tvHeaderText.text = item.headerText
                // The subheader is set on every bind so a recycled row drops the previous ad's
                // text.
                binding.tvSubheader.text = item.subHeader

                // Descripción + Emojis + .....ver mas +
                val fullText = TextUtils.concat(
                    HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    " ${item.emojis} .....ver mas +"
                )
                binding.tvDescription.text = fullText

                val iconUrl = CategoryPickerBottomSheet.getIconUrl(item.category)
                if (iconUrl != null) {
                    Glide.with(binding.ivCategoryThumbnail.context).load(iconUrl).into(binding.ivCategoryThumbnail)
                    binding.ivCategoryThumbnail.setOnClickListener { item.category?.let { onCategoryClicked(it) } }
                } else {
                    binding.ivCategoryThumbnail.setImageResource(android.R.drawable.ic_menu_agenda)
                    binding.ivCategoryThumbnail.setOnClickListener(null)
                }

                // With media, Glide replaces whatever the recycled view showed.
                if (item.mediaUri != null) {
                    Glide.with(binding.ivAdImage.context).load(item.mediaUri).into(binding.ivAdImage)
                } else {
                    // Without media, a system image placeholder fills the ad image, and a load
                    // still pending from the ad this row showed before is cancelled.
                    Glide.with(binding.ivAdImage).clear(binding.ivAdImage)
                    binding.ivAdImage.setImageResource(android.R.drawable.ic_menu_report_image)
                }

                // Colores personalizados
                binding.headerBar.setBackgroundColor(0xFFFF8C00.toInt())
                binding.tvHeaderText.setTextColor(android.graphics.Color.BLACK)
                item.backgroundColor?.let { 
                    // Same rule as the basic row: an unparseable color keeps the default.
                    try { binding.headerBar.setBackgroundColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }
                item.textColor?.let { 
                    try { binding.tvHeaderText.setTextColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }

                // Routes the tap through the fragment's login gate, as in the other templates.
                itemView.setOnClickListener { onItemClicked(item) }

                // Lógica de botones (Favoritos y Compartir)
                binding.tvFavoritos.setOnClickListener {
                    FavoritesManager.toggleFavorite(item.id)
                    // Read after the toggle so the toast matches the new favorite state.
                    val isFav = FavoritesManager.isFavorite(item.id)
                    Toast.makeText(itemView.context, if (isFav) "Agregado a favoritos" else "Eliminado de favoritos", Toast.LENGTH_SHORT).show()
                }

                binding.tvCompartir.setOnClickListener {
                    // Same share text as the basic row, with the raw description and the ad id.
                    val message = """
                        ¡Hola! Mira esta opción en Anuncios Clasificados:
                        
                        ${item.description}
                        
                        Código de publicación: ${item.id}
                        Link de descarga: https://ads-app.example/download
                        
                        ¡Saludos, espero que te sirva!
                    """.trimIndent()
                    
                    val sendIntent = android.content.Intent().apply {
                        action = android.content.Intent.ACTION_SEND
                        putExtra(android.content.Intent.EXTRA_TEXT, message)
                        type = "text/plain"
                    }
                    // Started from the row's context through a chooser, as in the other templates.
                    itemView.context.startActivity(android.content.Intent.createChooser(sendIntent, "Compartir anuncio"))
                }
            }
        }

        // Premium template: the featured layout plus a play marker when the ad has a video. Its
        // suffix text differs from the other templates by a space.
        class PremiumViewHolder(private val binding: ItemAdPremiumBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: AdItem, onItemClicked: (AdItem) -> Unit, onCategoryClicked: (String) -> Unit) {
                binding.tvHeaderText.text = item.headerText
                // Reset on every bind, like the header, so recycled rows show only this ad's text.
                binding.tvSubheader.text = item.subHeader

                // Descripción + Emojis + ..... ver mas +
                val fullText = TextUtils.concat(
                    HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    " ${item.emojis} ..... ver mas +"
                )
                binding.tvDescription.text = fullText

                val iconUrl = CategoryPickerBottomSheet.getIconUrl(item.category)
                if (iconUrl != null) {
                    Glide.with(binding.ivCategoryThumbnail.context).load(iconUrl).into(binding.ivCategoryThumbnail)
                    binding.ivCategoryThumbnail.setOnClickListener { item.category?.let { onCategoryClicked(it) } }
                } else {
                    binding.ivCategoryThumbnail.setImageResource(android.R.drawable.ic_menu_agenda)
                    binding.ivCategoryThumbnail.setOnClickListener(null)
                }

                // Only a non-null videoUri matters; the marker is a system play icon at half
                // opacity over the row.
                if (item.videoUri != null) {
                    binding.ivVideoThumbnail.setImageResource(android.R.drawable.ic_media_play)
                    binding.ivVideoThumbnail.alpha = 0.5f
                } else {
                    // Cleared so a recycled row doesn't keep the play marker of a video ad it
                    // showed before.
                    binding.ivVideoThumbnail.setImageDrawable(null)
                }

                // Loads the ad image when present; the else branch handles ads without media.
                if (item.mediaUri != null) {
                    Glide.with(binding.ivAdImage.context).load(item.mediaUri).into(binding.ivAdImage)
                } else {
                    // Without media, a system image placeholder fills the ad image, and a load
                    // still pending from the ad this row showed before is cancelled.
                    Glide.with(binding.ivAdImage).clear(binding.ivAdImage)
                    binding.ivAdImage.setImageResource(android.R.drawable.ic_menu_report_image)
                }

                // Colores personalizados
                binding.headerBar.setBackgroundColor(0xFFFF8C00.toInt())
                binding.tvHeaderText.setTextColor(android.graphics.Color.BLACK)
                item.backgroundColor?.let { 
                    // An invalid color string leaves the default header color, as in the other
                    // rows.
                    try { binding.headerBar.setBackgroundColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }
                item.textColor?.let { 
                    try { binding.tvHeaderText.setTextColor(android.graphics.Color.parseColor(it)) } catch(e: Exception) {}
                }

                // Same login-gated tap as the other templates.
                itemView.setOnClickListener { onItemClicked(item) }

                // Lógica de botones (Favoritos y Compartir)
                binding.tvFavoritos.setOnClickListener {
                    FavoritesManager.toggleFavorite(item.id)
                    // Reflects the toggle just done, so the message matches the new state.
                    val isFav = FavoritesManager.isFavorite(item.id)
                    Toast.makeText(itemView.context, if (isFav) "Agregado a favoritos" else "Eliminado de favoritos", Toast.LENGTH_SHORT).show()
                }

                binding.tvCompartir.setOnClickListener {
                    // Same share template as the other rows, built fresh on each tap from the
                    // bound item.
                    val message = """
                        ¡Hola! Mira esta opción en Anuncios Clasificados:
                        
                        ${item.description}
                        
                        Código de publicación: ${item.id}
                        Link de descarga: https://ads-app.example/download
                        
                        ¡Saludos, espero que te sirva!
                    """.trimIndent()
                    
                    val sendIntent = android.content.Intent().apply {
                        action = android.content.Intent.ACTION_SEND
                        putExtra(android.content.Intent.EXTRA_TEXT, message)
                        type = "text/plain"
                    }
                    // Launched through a chooser from the row's own context.
                    itemView.context.startActivity(android.content.Intent.createChooser(sendIntent, "Compartir anuncio"))
                }
            }
        }
    }
}
