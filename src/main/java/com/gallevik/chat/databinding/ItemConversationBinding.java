/*
 * Holds typed references to one conversation entry: a MaterialCardView root and three TextViews
 * for the title, the last message and the participants. inflate inflates the entry layout,
 * optionally adds it to a parent and passes it to bind. bind can also be called directly on a view
 * inflated elsewhere. bind looks up the three text views in a fixed order and stops at the first
 * missing one with a NullPointerException naming it.
 */
package com.gallevik.chat.databinding;

import android.view.View;

import com.gallevik.chat.R;

public final class ItemConversationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConvAdTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConvLastMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConvParticipants;

    /**
     * Private, so every instance comes from bind after all three lookups have returned non-null
     * views.
     */
    private ItemConversationBinding(
            @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView,
            @androidx.annotation.NonNull android.widget.TextView tvConvAdTitle,
            @androidx.annotation.NonNull android.widget.TextView tvConvLastMessage,
            @androidx.annotation.NonNull android.widget.TextView tvConvParticipants) {
        this.rootView = rootView;
        this.tvConvAdTitle = tvConvAdTitle;
        this.tvConvLastMessage = tvConvLastMessage;
        this.tvConvParticipants = tvConvParticipants;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemConversationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemConversationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the layout params. The view joins the parent only through
        // addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemConversationBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup first stores its id here. If tv_conv_last_message is absent, the break
        // leaves id at that value, so the message names it rather than the title found before it.
        int id = R.id.tv_conv_ad_title;
        missingId:
        {
            android.widget.TextView tvConvAdTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (tvConvAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_conv_last_message;
            android.widget.TextView tvConvLastMessage = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConvLastMessage == null) {
                break missingId;
            }

            id = R.id.tv_conv_participants;
            android.widget.TextView tvConvParticipants = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConvParticipants == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException when bind is handed a view that is
            // not a MaterialCardView.
            return new ItemConversationBinding((com.google.android.material.card.MaterialCardView) rootView, tvConvAdTitle,
                    tvConvLastMessage, tvConvParticipants);
        }
        // Reached only through a break, so id is the first lookup that returned null.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
