/*
 * Lists the ads whose creatorEmail equals the signed-in user's email and gives each row three
 * actions: open the detail screen, toggle the occupied flag, or delete the ad after a confirmation
 * dialog. The fragment supplies the callbacks, and MyAdsAdapter wires them to each row's buttons
 * on bind. The fragment changes data only through AdRepository, and the list updates through the
 * ads observer. DiffCallback matches rows by id and decides on rebinds by equality.
 */
package com.gallevik.aclasificados.ui.myads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentTransformBinding
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AuthManager

class MyAdsFragment : Fragment() {

    private var _binding: FragmentTransformBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransformBinding.inflate(inflater, container, false)

        val adapter = MyAdsAdapter(
            onView = { ad ->
                val bundle = Bundle().apply { 
                    putString("adId", ad.id)
                    // An ad without header text gets a fixed fallback title on the detail screen.
                    putString("title", ad.headerText.ifEmpty { "Detalle de Anuncio" })
                }
                findNavController().navigate(R.id.nav_detail, bundle)
            },
            onDelete = { ad ->
                AlertDialog.Builder(requireContext())
                    .setTitle("Eliminar Anuncio")
                    .setMessage("ADVERTENCIA: Se eliminarán todos los registros de este anuncio de la base de datos de forma permanente. ¿Desea continuar?")
                    .setPositiveButton("Eliminar") { _, _ ->
                        AdRepository.deleteAd(ad.id)
                        Toast.makeText(context, "Anuncio eliminado correctamente", Toast.LENGTH_SHORT).show()
                    }
                    .setNegativeButton("Cancelar", null)
                    .show()
            },
            onToggleOccupied = { ad ->
                AdRepository.setOccupied(ad.id, !ad.isOccupied)
            }
        )

        binding.recyclerviewTransform.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewTransform.adapter = adapter

        // Observar y filtrar por el usuario logueado
        val myEmail = AuthManager.getUserEmail()
        // With no signed-in email no observer is attached, so the list stays empty.
        if (myEmail != null) {
            AdRepository.ads.observe(viewLifecycleOwner) { allAds ->
                adapter.submitList(allAds.filter { it.creatorEmail == myEmail })
            }
        }

        return binding.root
    }

    /**
     * ListAdapter for the user's own ads. Each callback receives the AdItem bound to the row whose
     * button was clicked.
     */
    class MyAdsAdapter(
        private val onView: (AdItem) -> Unit,
        private val onDelete: (AdItem) -> Unit,
        private val onToggleOccupied: (AdItem) -> Unit
    ) : ListAdapter<AdItem, MyAdsAdapter.ViewHolder>(DiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_ad, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val ad = getItem(position)
            // Header text wins. Without it, the description is parsed as HTML in legacy mode so
            // its markup renders as formatted text.
            holder.title.text = if (ad.headerText.isNotEmpty()) ad.headerText else HtmlCompat.fromHtml(ad.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            
            // Order sets precedence: an ad that is both approved and occupied shows "OCUPADO".
            // Only a non-approved, non-occupied ad shows as pending.
            holder.status.text = when {
                ad.isOccupied -> "Estado: OCUPADO"
                ad.isApproved -> "Estado: Activo"
                else -> "Estado: Pendiente de Aprobación"
            }

            
            // The timestamp is read as epoch milliseconds through Date(long) and formatted in the
            // device locale, with a new formatter built on each bind.
            val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.getDefault())
            holder.date.text = "Publicado el: ${dateFormat.format(java.util.Date(ad.timestamp))}"
            
            // Listeners are set again on every bind, so a recycled holder always calls back with
            // its current ad and not a stale one.
            holder.btnView.setOnClickListener { onView(ad) }
            holder.btnOccupied.setOnClickListener { onToggleOccupied(ad) }
            holder.btnDelete.setOnClickListener { onDelete(ad) }
        }

        /**
         * Looks up each row's child views once when the row is inflated, instead of on every bind.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_my_ad_title)
            val status: TextView = view.findViewById(R.id.tv_my_ad_status)
            val date: TextView = view.findViewById(R.id.tv_my_ad_date)
            val btnView: View = view.findViewById(R.id.btn_view_ad)
            val btnOccupied: View = view.findViewById(R.id.btn_mark_occupied)
            val btnDelete: View = view.findViewById(R.id.btn_delete_ad)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AdItem>() {
        /**
         * Items with the same id count as the same row, so an edit animates in place rather than
         * as a remove and insert.
         */
        override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem): Boolean = oldItem.id == newItem.id
        /**
         * Relies on AdItem equality. Any change that equality detects, such as the occupied flag,
         * triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem): Boolean = oldItem == newItem
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
