/*
 * Lists ads awaiting approval and lets the user approve or reject each one through AdRepository.
 * The fragment inflates its view binding, attaches an ApprovalAdapter whose button callbacks call
 * the repository and show a toast, and observes AdRepository.ads. Every change reloads the list
 * from getPendingAds(). The adapter diffs submitted lists by ad id and equality, and each row
 * binds text, an optional Glide-loaded image and the two buttons.
 */
package com.gallevik.aclasificados.ui.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentApprovalBinding
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository

class ApprovalFragment : Fragment() {

    private var _binding: FragmentApprovalBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApprovalBinding.inflate(inflater, container, false)

        val adapter = ApprovalAdapter(
            onApprove = { ad ->
                AdRepository.approveAd(ad.id)
                Toast.makeText(context, "Anuncio aprobado y publicado", Toast.LENGTH_SHORT).show()
            },
            onReject = { ad ->
                AdRepository.rejectAd(ad.id)
                Toast.makeText(context, "Anuncio rechazado", Toast.LENGTH_SHORT).show()
            }
        )
        // The adapter must be set before observing, because updateList casts the RecyclerView's
        // adapter to ApprovalAdapter.
        binding.rvApprovalList.adapter = adapter

        // The emitted value is ignored; each change refetches the pending subset. Tying the
        // observer to viewLifecycleOwner stops callbacks once the view is destroyed, so updateList
        // never touches the nulled binding.
        AdRepository.ads.observe(viewLifecycleOwner) {
            updateList()
        }

        return binding.root
    }

    private fun updateList() {
        val pending = AdRepository.getPendingAds()
        (binding.rvApprovalList.adapter as ApprovalAdapter).submitList(pending)
        // The empty-state text appears only when no pending ads remain, e.g. after the last one is
        // approved or rejected.
        binding.tvEmptyApproval.visibility = if (pending.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    class ApprovalAdapter(
        private val onApprove: (AdItem) -> Unit,
        private val onReject: (AdItem) -> Unit
    ) : ListAdapter<AdItem, ApprovalViewHolder>(object : DiffUtil.ItemCallback<AdItem>() {
        /**
         * Matching by id lets an ad whose fields changed be updated in place rather than removed
         * and re-inserted.
         */
        override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_approval_ad, parent, false)
            return ApprovalViewHolder(view)
        }

        override fun onBindViewHolder(holder: ApprovalViewHolder, position: Int) {
            val ad = getItem(position)
            holder.templateType.text = ad.templateName
            holder.description.text = ad.description
            
            // Rows are recycled, so the GONE branch hides an image left over from a previously
            // bound ad.
            if (ad.mediaUri != null) {
                holder.mediaPreview.visibility = View.VISIBLE
                Glide.with(holder.mediaPreview.context).load(ad.mediaUri).into(holder.mediaPreview)
            } else {
                holder.mediaPreview.visibility = View.GONE
            }

            // Listeners are reassigned on every bind so a recycled row acts on the ad it currently
            // shows.
            holder.btnApprove.setOnClickListener { onApprove(ad) }
            holder.btnReject.setOnClickListener { onReject(ad) }
        }
    }

    class ApprovalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val templateType: TextView = view.findViewById(R.id.tv_ad_template_type)
        val description: TextView = view.findViewById(R.id.tv_ad_description)
        val mediaPreview: ImageView = view.findViewById(R.id.iv_ad_media_preview)
        val btnApprove: View = view.findViewById(R.id.btn_approve)
        val btnReject: View = view.findViewById(R.id.btn_reject)
    }
}
