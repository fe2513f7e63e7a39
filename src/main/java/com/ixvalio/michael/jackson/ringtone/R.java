package com.ixvalio.michael.jackson.ringtone;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int in_from_left=0x7f040001;
        public static final int in_from_right=0x7f040002;
        public static final int out_to_left=0x7f040003;
        public static final int out_to_right=0x7f040004;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bad=0x7f020000;
        public static final int beaitit=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int billyjean=0x7f020003;
        public static final int blackorwhite=0x7f020004;
        public static final int dangerous=0x7f020005;
        public static final int dontstopstill=0x7f020006;
        public static final int giveintome=0x7f020007;
        public static final int ic_action_search=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int message=0x7f02000a;
        public static final int opening=0x7f02000b;
        public static final int theydontcare=0x7f02000c;
        public static final int thrillerimage=0x7f02000d;
        public static final int wannabestartin=0x7f02000e;
    }
    public static final class id {
        public static final int Button01=0x7f090004;
        public static final int button1=0x7f090003;
        public static final int imageView1=0x7f090002;
        public static final int menu_settings=0x7f090007;
        public static final int mytransition=0x7f090006;
        public static final int reklam=0x7f090005;
        public static final int textView1=0x7f090001;
        public static final int view_flipper=0x7f090000;
    }
    public static final class layout {
        public static final int activity_list=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_test_banner=0x7f030002;
    }
    public static final class menu {
        public static final int activity_list=0x7f080000;
        public static final int activity_main=0x7f080001;
        public static final int activity_test_banner=0x7f080002;
    }
    public static final class raw {
        public static final int bad=0x7f050000;
        public static final int bad2=0x7f050001;
        public static final int beatit1=0x7f050002;
        public static final int beatit2=0x7f050003;
        public static final int billyjean1=0x7f050004;
        public static final int billyjean2=0x7f050005;
        public static final int blackorwhite=0x7f050006;
        public static final int dangerous=0x7f050007;
        public static final int dontstoptillgetenough=0x7f050008;
        public static final int giveintome=0x7f050009;
        public static final int messageton1=0x7f05000a;
        public static final int messageton2=0x7f05000b;
        public static final int openingshort=0x7f05000c;
        public static final int smoothcriminal=0x7f05000d;
        public static final int theydontcareaboutus=0x7f05000e;
        public static final int thriller=0x7f05000f;
        public static final int wannabestartin=0x7f050010;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int title_activity_list=0x7f060004;
        public static final int title_activity_main=0x7f060003;
        public static final int title_activity_test_banner=0x7f060005;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
