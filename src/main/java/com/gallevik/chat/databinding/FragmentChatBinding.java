/*
 * Holds typed references to the chat screen's views: a ConstraintLayout root, a send button, a
 * toolbar, a message input, the input container and the message list. Callers get an instance from
 * inflate, which inflates the chat layout and can attach it to a parent, or from bind on a view
 * inflated elsewhere. Both paths end in bind, which looks up each required child by id in a fixed
 * order. It stops at the first one missing with a NullPointerException naming it, so any instance
 * holds all five child views.
 */
package com.gallevik.chat.databinding;

import android.view.View;

import com.gallevik.chat.R;

public final class FragmentChatBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnChatSend;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar chatToolbar;
    @androidx.annotation.NonNull
    public final android.widget.EditText etChatMessage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutInput;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChatMessages;

    private FragmentChatBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnChatSend,
            @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar chatToolbar,
            @androidx.annotation.NonNull android.widget.EditText etChatMessage,
            @androidx.annotation.NonNull android.widget.LinearLayout layoutInput,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvChatMessages) {
        this.rootView = rootView;
        this.btnChatSend = btnChatSend;
        this.chatToolbar = chatToolbar;
        this.etChatMessage = etChatMessage;
        this.layoutInput = layoutInput;
        this.rvChatMessages = rvChatMessages;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @androidx.annotation.NonNull
    public static FragmentChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params for the
     * parent's type without adding the view. The view is attached only through addView below, so
     * attachToParent true needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static FragmentChatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentChatBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null and the
        // block is left, the exception below names that view. For example, if et_chat_message is
        // absent, id keeps its value and the button and toolbar already found are dropped.
        int id = R.id.btn_chat_send;
        missingId:
        {
            com.google.android.material.button.MaterialButton btnChatSend = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (btnChatSend == null) {
                break missingId;
            }

            id = R.id.chat_toolbar;
            com.google.android.material.appbar.MaterialToolbar chatToolbar = (com.google.android.material.appbar.MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chatToolbar == null) {
                break missingId;
            }

            id = R.id.et_chat_message;
            android.widget.EditText etChatMessage = (android.widget.EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etChatMessage == null) {
                break missingId;
            }

            id = R.id.layout_input;
            android.widget.LinearLayout layoutInput = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            id = R.id.rv_chat_messages;
            androidx.recyclerview.widget.RecyclerView rvChatMessages = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvChatMessages == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even when every child is found.
            return new FragmentChatBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnChatSend,
                    chatToolbar, etChatMessage, layoutInput, rvChatMessages);
        }
        // The message carries the full resource name, such as
        // "com.gallevik.chat:id/rv_chat_messages".
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
