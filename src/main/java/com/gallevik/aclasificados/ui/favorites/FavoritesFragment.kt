/*
 * Shows only the ads the user has marked as favorites, reusing the list layout and adapter from
 * TransformFragment. Each emission of AdRepository.ads registers a fresh observer on
 * FavoritesManager.favoriteIds, and that observer keeps the ads whose id is in the favorite
 * collection and submits them to the adapter. A change to either source therefore refreshes the
 * list. Tapping an ad opens the detail screen, and tapping a category shows a toast.
 */
package com.gallevik.aclasificados.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentTransformBinding
import com.gallevik.aclasificados.ui.transform.TransformFragment
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.FavoritesManager

class FavoritesFragment : Fragment() {

    private var _binding: FragmentTransformBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransformBinding.inflate(inflater, container, false)

        val adapter = TransformFragment.TransformAdapter(
            { ad ->
                val bundle = Bundle().apply { 
                    putString("adId", ad.id)
                    // The detail screen gets the ad description under the "title" key.
                    putString("title", ad.description)
                }
                findNavController().navigate(R.id.nav_detail, bundle)
            },
            { category ->
                Toast.makeText(context, "Categoría: $category", Toast.LENGTH_SHORT).show()
            }
        )

        binding.recyclerviewTransform.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewTransform.adapter = adapter

        // Observar anuncios y favoritos para mostrar solo los favoritos
        val ads = AdRepository.ads
        ads.observe(viewLifecycleOwner) { allAds ->
            // Evita acumular observadores de favoritos en cada actualización de anuncios
            FavoritesManager.favoriteIds.removeObservers(viewLifecycleOwner)
            // This lambda captures the allAds of this emission, so later favorite changes filter
            // against the most recent ads list.
            FavoritesManager.favoriteIds.observe(viewLifecycleOwner) { favIds ->
                val favs = allAds.filter { favIds.contains(it.id) }
                adapter.submitList(favs)
                // This runs on every favorites emission, so an empty result shows the toast again
                // after each ads or favorites update.
                if (favs.isEmpty()) {
                    Toast.makeText(context, "No tienes anuncios favoritos aún.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Observers tied to viewLifecycleOwner are removed by the
        // lifecycle itself.
        _binding = null
    }
}
