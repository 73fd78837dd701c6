package com.common.design;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = 2131820597;

        public static final int cancel = 2131820615;
        public static final int confirm = 2131820663;
    }

    public static final class anim {
        private anim() {}

        public static final int material_dialog_in_anim = 2130772004;
        public static final int material_dialog_out_anim = 2130772005;
    }

    public static final class id {
        private id() {}

        public static final int btn_negative = 2131296409;
        public static final int btn_neutral = 2131296411;
        public static final int btn_positive = 2131296415;
        public static final int ll_bottom_layout = 2131296677;
        public static final int ll_content_layout = 2131296678;
        public static final int ll_material_layout = 2131296682;
        public static final int tv_message = 2131296990;
        public static final int tv_title = 2131297029;

        public static final int circle = 2131296455;
        public static final int square = 2131296867;
        public static final int text = 2131296897;
    }

    public static final class layout {
        private layout() {}

        public static final int material_dialog_layout = 2131493164;
        public static final int material_dialog_list_item_layout = 2131493165;
        public static final int material_dialog_listview_layout = 2131493166;

        public static final int checkbox = 2131493014;
    }

    public static final class dimen {
        private dimen() {}

        public static final int content_title_paddingLeft = 2131165315;

        public static final int action_button_height = 2131165270;
        public static final int action_button_min_width = 2131165271;
        public static final int action_button_padding_horizontal = 2131165272;
        public static final int action_button_text_size = 2131165273;
    }

    public static final class color {
        private color() {}

        public static final int colorPrimary = 2131099719;

        public static final int black_de = 2131099697;
        public static final int card_shadow = 2131099709;
    }

    public static final class drawable {
        private drawable() {}

        public static final int material_card = 2131231174;
        public static final int button = 2131230924;

        public static final int bg_button_normal = 2131230866;
        public static final int bg_button_pressed = 2131230867;
    }

    public static final class style {
        private style() {}

        public static final int MaterialDialogAnimation = 2131886329;
        public static final int MaterialDialogStyle = 2131886330;

        public static final int ActionButton = 2131886080;
    }

    public static final class attr {
        private attr() {}

        public static final int checkBoxHeight = 2130968727;
        public static final int checkBoxWidth = 2130968728;
        public static final int colorChecked = 2130968779;
        public static final int colorTick = 2130968788;
        public static final int colorUnchecked = 2130968789;
        public static final int colorUncheckedStroke = 2130968790;
        public static final int duration = 2130968846;
        public static final int middlePadding = 2130969078;
        public static final int radius = 2130969165;
        public static final int shape = 2130969191;
        public static final int strokeWidth = 2130969293;
        public static final int text = 2130969331;
        public static final int textColor = 2130969354;
        public static final int textSize = 2130969361;
    }

    public static final class styleable {
        private styleable() {}

        public static final int CheckBox_checkBoxHeight = 0;
        public static final int CheckBox_checkBoxWidth = 1;
        public static final int CheckBox_colorChecked = 2;
        public static final int CheckBox_colorTick = 3;
        public static final int CheckBox_colorUnchecked = 4;
        public static final int CheckBox_colorUncheckedStroke = 5;
        public static final int CheckBox_duration = 6;
        public static final int CheckBox_middlePadding = 7;
        public static final int CheckBox_radius = 8;
        public static final int CheckBox_shape = 9;
        public static final int CheckBox_strokeWidth = 10;
        public static final int CheckBox_text = 11;
        public static final int CheckBox_textColor = 12;
        public static final int CheckBox_textSize = 13;

        public static final int[] CheckBox = new int[]{2130968727, 2130968728, 2130968779, 2130968788, 2130968789, 2130968790, 2130968846,
                2130969078, 2130969165, 2130969191, 2130969293, 2130969331, 2130969354, 2130969361};
    }
}
