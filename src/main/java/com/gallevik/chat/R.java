package com.gallevik.chat;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int tv_conv_ad_title = 2131231419;
        public static int tv_conv_last_message = 2131231420;
        public static int tv_conv_participants = 2131231421;
        public static int et_chat_message = 2131231000;
        public static int btn_chat_send = 2131230849;
        public static int chat_toolbar = 2131230909;
        public static int rv_chat_messages = 2131231278;
        public static int layout_input = 2131231098;
    }
    public static final class layout {
        private layout() {}
        public static int item_conversation = 2131427394;
        public static int fragment_chat = 2131427380;
    }
}
