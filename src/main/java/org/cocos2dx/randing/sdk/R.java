package org.cocos2dx.randing.sdk;

public final class R {
    public static final class anim {
        public static final int activity_close_scale = 0x7f040000;
        public static final int activity_close_translate = 0x7f040001;
        public static final int activity_close_translate_y = 0x7f040002;
        public static final int activity_open_scale = 0x7f040003;
        public static final int activity_open_translate = 0x7f040004;
        public static final int activity_open_translate_y = 0x7f040005;
        public static final int anim_appear = 0x7f040006;
        public static final int anim_decrease = 0x7f040007;
        public static final int anim_disappear = 0x7f040008;
        public static final int anim_fragment_close_in = 0x7f040009;
        public static final int anim_fragment_close_out = 0x7f04000a;
        public static final int anim_fragment_in = 0x7f04000b;
        public static final int anim_fragment_out = 0x7f04000c;
        public static final int anim_in = 0x7f04000d;
        public static final int anim_increase = 0x7f04000e;
        public static final int anim_interpolator = 0x7f04000f;
        public static final int anim_left_to_right = 0x7f040010;
        public static final int anim_out = 0x7f040011;
        public static final int anim_pimageview_fade_in = 0x7f040012;
        public static final int anim_right_to_left = 0x7f040013;
        public static final int anim_shake = 0x7f040014;
        public static final int anim_slide_in_bottom = 0x7f040015;
        public static final int anim_slide_in_bottom_linear = 0x7f040016;
        public static final int anim_slide_in_top = 0x7f040017;
        public static final int anim_slide_out_bottom = 0x7f040018;
        public static final int anim_slide_out_top = 0x7f040019;
        public static final int anim_view_in = 0x7f04001a;
        public static final int anim_view_out = 0x7f04001b;
        public static final int anim_view_scale_in = 0x7f04001c;
        public static final int anim_window_close_in = 0x7f04001d;
        public static final int anim_window_close_in_solid = 0x7f04001e;
        public static final int anim_window_close_out = 0x7f04001f;
        public static final int anim_window_in = 0x7f040020;
        public static final int anim_window_out = 0x7f040021;
        public static final int anim_window_out_solid = 0x7f040022;
        public static final int bottom_slide_in = 0x7f040023;
        public static final int bottom_slide_out = 0x7f040024;
        public static final int cycle_3 = 0x7f040025;
        public static final int drop_in_from_bottom = 0x7f040027;
        public static final int drop_in_from_left = 0x7f040028;
        public static final int drop_in_from_right = 0x7f040029;
        public static final int drop_in_from_top = 0x7f04002a;
        public static final int drop_out_to_bottom = 0x7f04002b;
        public static final int drop_out_to_left = 0x7f04002c;
        public static final int drop_out_to_right = 0x7f04002d;
        public static final int drop_out_to_top = 0x7f04002e;
        public static final int fade_in = 0x7f04002f;
        public static final int fade_out = 0x7f040030;
        public static final int fly_in_from_bottom = 0x7f040031;
        public static final int fly_in_from_left = 0x7f040032;
        public static final int fly_in_from_right = 0x7f040033;
        public static final int fly_in_from_top = 0x7f040034;
        public static final int fly_out_to_bottom = 0x7f040035;
        public static final int fly_out_to_left = 0x7f040036;
        public static final int fly_out_to_right = 0x7f040037;
        public static final int fly_out_to_top = 0x7f040038;
        public static final int footer_appear = 0x7f040039;
        public static final int footer_disappear = 0x7f04003a;
        public static final int hold = 0x7f04003b;
        public static final int in = 0x7f04003c;
        public static final int left_slide_in = 0x7f04003d;
        public static final int left_slide_out = 0x7f04003e;
        public static final int out = 0x7f04003f;
        public static final int push_bottom_in = 0x7f040040;
        public static final int push_bottom_in2 = 0x7f040041;
        public static final int push_bottom_out = 0x7f040042;
        public static final int push_left_in = 0x7f040043;
        public static final int push_left_out = 0x7f040044;
        public static final int push_up_in = 0x7f040045;
        public static final int push_up_out = 0x7f040046;
        public static final int refresh = 0x7f040047;
        public static final int right_slide_in = 0x7f040048;
        public static final int right_slide_out = 0x7f040049;
        public static final int slide_down = 0x7f04004b;
        public static final int spin_in_from_top_pivot_top_left = 0x7f04004c;
        public static final int spin_out_to_bottom_pivot_bottom_right = 0x7f04004d;
        public static final int top_slide_in = 0x7f04004e;
        public static final int top_slide_out = 0x7f04004f;
        public static final int welcome_fade_in = 0x7f040065;
        public static final int welcome_fade_in_scale = 0x7f040066;
        public static final int zoom_in_big = 0x7f040067;
        public static final int zoom_in_small = 0x7f040068;
        public static final int zoom_out_big = 0x7f040069;
        public static final int zoom_out_enter = 0x7f04006a;
        public static final int zoom_out_exit = 0x7f04006b;
        public static final int zoom_out_small = 0x7f04006c;
    }

    public static final class array {
        public static final int drawer_list_header_indexes = 0x7f080000;
    }

    public static final class attr {
        public static final int border_color = 0x7f010001;
        public static final int border_width = 0x7f010000;
        public static final int colors = 0x7f010010;
        public static final int cornerRadius = 0x7f01000f;
        public static final int corner_radius = 0x7f010004;
        public static final int direction = 0x7f010012;
        public static final int gaps = 0x7f010013;
        public static final int horizonGap = 0x7f010014;
        public static final int matProg_barColor = 0x7f010006;
        public static final int matProg_barSpinCycleTime = 0x7f01000a;
        public static final int matProg_barWidth = 0x7f01000d;
        public static final int matProg_circleRadius = 0x7f01000b;
        public static final int matProg_fillRadius = 0x7f01000c;
        public static final int matProg_linearProgress = 0x7f01000e;
        public static final int matProg_progressIndeterminate = 0x7f010005;
        public static final int matProg_rimColor = 0x7f010007;
        public static final int matProg_rimWidth = 0x7f010008;
        public static final int matProg_spinSpeed = 0x7f010009;
        public static final int shape = 0x7f010002;
        public static final int svg_raw_resource = 0x7f010003;
        public static final int texts = 0x7f010011;
        public static final int verticalGap = 0x7f010015;
    }

    public static final class color {
        public static final int color_accent = 0x7f060001;
        public static final int color_dialog = 0x7f060004;
        public static final int color_error = 0x7f060003;
        public static final int color_success = 0x7f060002;
        public static final int holo_blue = 0x7f060000;
    }

    public static final class drawable {
        public static final int btn_back = 0x7f02000a;
        public static final int btn_praise = 0x7f02000e;
        public static final int btn_product_add_light = 0x7f02000f;
        public static final int btn_save = 0x7f020010;
        public static final int btn_tag_close = 0x7f020013;
        public static final int d_bg = 0x7f020020;
        public static final int default_bg = 0x7f020021;
        public static final int default_circle_bg = 0x7f020022;
        public static final int drop_shadow = 0x7f020027;
        public static final int grid_photo_overlay = 0x7f02002b;
        public static final int grid_selector = 0x7f02002c;
        public static final int grid_selector2 = 0x7f02002d;
        public static final int grid_selector_3 = 0x7f02002e;
        public static final int header = 0x7f02002f;
        public static final int ic_arrow_white_down = 0x7f020031;
        public static final int ic_cancel_light = 0x7f020032;
        public static final int ic_checkmark_light = 0x7f020033;
        public static final int ic_entry = 0x7f020035;
        public static final int ic_error = 0x7f020036;
        public static final int ic_navigation_check = 0x7f02003a;
        public static final int ic_time_grey_12 = 0x7f02003c;
        public static final int ic_title_game = 0x7f02003e;
        public static final int image_drop_shadow = 0x7f020043;
        public static final int listview_close_selector = 0x7f020048;
        public static final int listview_selector = 0x7f020049;
        public static final int myrect = 0x7f02004f;
        public static final int myshadow = 0x7f020050;
        public static final int qs_inline_shadow = 0x7f020054;
        public static final int tag_close = 0x7f02005d;
        public static final int tag_close_pressed = 0x7f02005e;
        public static final int title_bar_with_tabs_shadow = 0x7f02005f;
        public static final int titlebar_backward_normal = 0x7f020061;
        public static final int titlebar_backward_pressed = 0x7f020062;
        public static final int titlebar_bookmark = 0x7f020063;
        public static final int titlebar_unbookmark = 0x7f020064;
        public static final int white_arrow = 0x7f0200ac;
        public static final int white_edit = 0x7f0200ad;
        public static final int wl_login_panel_shadow = 0x7f0200ae;
    }

    public static final class id {
        public static final int circle = 0x7f0a0000;
        public static final int closeBtn = 0x7f0a0057;
        public static final int container = 0x7f0a0022;
        public static final int content = 0x7f0a0055;
        public static final int contentview = 0x7f0a0054;
        public static final int horizon = 0x7f0a0003;
        public static final int rectangle = 0x7f0a0001;
        public static final int recommendIv = 0x7f0a0056;
        public static final int svg = 0x7f0a0002;
        public static final int vertical = 0x7f0a0004;
    }

    public static final class integer {
        public static final int abs__max_action_buttons = 0x7f070006;
        public static final int anim_speed = 0x7f07000d;
        public static final int anim_speed_fast = 0x7f07000f;
        public static final int anim_speed_slow = 0x7f07000e;
        public static final int card_flip_time_full = 0x7f070001;
        public static final int card_flip_time_half = 0x7f070002;
        public static final int category_grid_cols = 0x7f070007;
        public static final int closeup_board_cols = 0x7f07000a;
        public static final int emotions_columns = 0x7f070005;
        public static final int frame_duration = 0x7f070015;
        public static final int grid_column_count = 0x7f070000;
        public static final int keyboard_hidden_offset = 0x7f070003;
        public static final int people_grid_cols = 0x7f07000c;
        public static final int pin_grid_cols = 0x7f070008;
        public static final int pin_grid_cols_closeup = 0x7f070009;
        public static final int pin_grid_desc_max_lines = 0x7f07000b;
        public static final int pin_max_desc_length = 0x7f070014;
        public static final int undobar_hide_delay = 0x7f070004;
        public static final int width_weight_login = 0x7f070013;
        public static final int width_weight_sum = 0x7f070010;
        public static final int width_weight_sum_base10 = 0x7f070012;
        public static final int width_weight_sum_search = 0x7f070011;
    }

    public static final class layout {
        public static final int content_single_frame = 0x7f030006;
        public static final int recommend_dialog_view = 0x7f030010;
    }

    public static final class string {
        public static final int app_title = 0x7f05000a;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f090012;
        public static final int DialogDrop = 0x7f090001;
        public static final int DialogFade = 0x7f090007;
        public static final int DialogFly = 0x7f090003;
        public static final int DialogFooter = 0x7f090008;
        public static final int DialogPush = 0x7f090006;
        public static final int DialogScale = 0x7f090004;
        public static final int DialogSlide = 0x7f090002;
        public static final int DialogZoom = 0x7f090005;
        public static final int Window_Animation_Dialog = 0x7f090011;
        public static final int Window_Animation_Drop = 0x7f09000c;
        public static final int Window_Animation_Fade = 0x7f09000f;
        public static final int Window_Animation_Fly = 0x7f09000e;
        public static final int Window_Animation_Footer = 0x7f090010;
        public static final int Window_Animation_Push = 0x7f09000a;
        public static final int Window_Animation_Scale = 0x7f09000b;
        public static final int Window_Animation_Slide = 0x7f090009;
        public static final int Window_Animation_Zoom = 0x7f09000d;
        public static final int activityAnimation = 0x7f090013;
        public static final int mystyle3 = 0x7f090000;
    }

    public static final class styleable {
        public static final int[] CircleImageView;
        public static final int CircleImageView_border_color = 0x00000001;
        public static final int CircleImageView_border_width = 0x00000000;
        public static final int[] CustomShapeImageView;
        public static final int CustomShapeImageView_shape = 0x00000000;
        public static final int CustomShapeImageView_svg_raw_resource = 0x00000001;
        public static final int[] ProgressWheel;
        public static final int ProgressWheel_matProg_barColor = 0x00000001;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 0x00000005;
        public static final int ProgressWheel_matProg_barWidth = 0x00000008;
        public static final int ProgressWheel_matProg_circleRadius = 0x00000006;
        public static final int ProgressWheel_matProg_fillRadius = 0x00000007;
        public static final int ProgressWheel_matProg_linearProgress = 0x00000009;
        public static final int ProgressWheel_matProg_progressIndeterminate = 0x00000000;
        public static final int ProgressWheel_matProg_rimColor = 0x00000002;
        public static final int ProgressWheel_matProg_rimWidth = 0x00000003;
        public static final int ProgressWheel_matProg_spinSpeed = 0x00000004;
        public static final int[] RoundedCornerImageView;
        public static final int RoundedCornerImageView_corner_radius = 0x00000000;
        public static final int[] SegmentControl;
        public static final int SegmentControl_android_textSize = 0x00000000;
        public static final int SegmentControl_colors = 0x00000002;
        public static final int SegmentControl_cornerRadius = 0x00000001;
        public static final int SegmentControl_direction = 0x00000004;
        public static final int SegmentControl_gaps = 0x00000005;
        public static final int SegmentControl_horizonGap = 0x00000006;
        public static final int SegmentControl_texts = 0x00000003;
        public static final int SegmentControl_verticalGap = 0x00000007;

        static {
            int[] circleAttrs = new int[2];
            circleAttrs[0] = org.cocos2dx.randing.sdk.R.attr.border_width;
            circleAttrs[1] = org.cocos2dx.randing.sdk.R.attr.border_color;
            CircleImageView = circleAttrs;
            int[] shapeAttrs = new int[2];
            shapeAttrs[0] = org.cocos2dx.randing.sdk.R.attr.shape;
            shapeAttrs[1] = org.cocos2dx.randing.sdk.R.attr.svg_raw_resource;
            CustomShapeImageView = shapeAttrs;
            int[] progressAttrs = new int[10];
            progressAttrs[0] = org.cocos2dx.randing.sdk.R.attr.matProg_progressIndeterminate;
            progressAttrs[1] = org.cocos2dx.randing.sdk.R.attr.matProg_barColor;
            progressAttrs[2] = org.cocos2dx.randing.sdk.R.attr.matProg_rimColor;
            progressAttrs[3] = org.cocos2dx.randing.sdk.R.attr.matProg_rimWidth;
            progressAttrs[4] = org.cocos2dx.randing.sdk.R.attr.matProg_spinSpeed;
            progressAttrs[5] = org.cocos2dx.randing.sdk.R.attr.matProg_barSpinCycleTime;
            progressAttrs[6] = org.cocos2dx.randing.sdk.R.attr.matProg_circleRadius;
            progressAttrs[7] = org.cocos2dx.randing.sdk.R.attr.matProg_fillRadius;
            progressAttrs[8] = org.cocos2dx.randing.sdk.R.attr.matProg_barWidth;
            progressAttrs[9] = org.cocos2dx.randing.sdk.R.attr.matProg_linearProgress;
            ProgressWheel = progressAttrs;
            int[] cornerAttrs = new int[1];
            cornerAttrs[0] = org.cocos2dx.randing.sdk.R.attr.corner_radius;
            RoundedCornerImageView = cornerAttrs;
            int[] segmentAttrs = new int[8];
            segmentAttrs[0] = android.R.attr.textSize;
            segmentAttrs[1] = org.cocos2dx.randing.sdk.R.attr.cornerRadius;
            segmentAttrs[2] = org.cocos2dx.randing.sdk.R.attr.colors;
            segmentAttrs[3] = org.cocos2dx.randing.sdk.R.attr.texts;
            segmentAttrs[4] = org.cocos2dx.randing.sdk.R.attr.direction;
            segmentAttrs[5] = org.cocos2dx.randing.sdk.R.attr.gaps;
            segmentAttrs[6] = org.cocos2dx.randing.sdk.R.attr.horizonGap;
            segmentAttrs[7] = org.cocos2dx.randing.sdk.R.attr.verticalGap;
            SegmentControl = segmentAttrs;
        }
    }
}
