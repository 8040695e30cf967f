/*
 * Holds named int identifiers for drawables, one public static final field each, so other code can
 * name a drawable in Java instead of writing a raw number. Nothing here runs. There is no state
 * beyond the constants and no method to call, and the private constructor means the class is only
 * ever used through its static fields. Every field is a compile-time constant, so Java copies its
 * value into each class that reads it when that class is compiled.
 */
package com.dylanc.viewbinding.base;

/**
 * Being final with only a private constructor, it can be neither subclassed nor instantiated from
 * outside, so the fields are its whole interface.
 */
public final class R$drawable {

    /**
     * Values are written in hexadecimal, but logs and debuggers usually print them in decimal.
     * This one is 0x7f000000 + 0x080000 + 0x36 = 2130706432 + 524288 + 54 = 2131230774, so search
     * for the decimal form when tracing it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;

    
    /**
     * Each value is larger than the one before, in the same order as the alphabetical names. Every
     * value must stay distinct, or two names would stand for the same entry and any lookup from
     * number back to name would be ambiguous.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080037;

    
    public static final int abc_btn_borderless_material = 0x7f080038;

    
    public static final int abc_btn_check_material = 0x7f080039;

    
    public static final int abc_btn_check_material_anim = 0x7f08003a;

    
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003b;

    
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003c;

    
    public static final int abc_btn_colored_material = 0x7f08003d;

    
    public static final int abc_btn_default_mtrl_shape = 0x7f08003e;

    
    public static final int abc_btn_radio_material = 0x7f08003f;

    
    public static final int abc_btn_radio_material_anim = 0x7f080040;

    
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080041;

    
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080042;

    
    /**
     * The digit runs such as 00001 and 00012 are simply part of the field names. No code computes
     * them as indexes, so each must be referenced by its full name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080043;

    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080044;

    
    public static final int abc_cab_background_internal_bg = 0x7f080045;

    
    public static final int abc_cab_background_top_material = 0x7f080046;

    
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080047;

    
    public static final int abc_control_background_material = 0x7f080048;

    
    public static final int abc_dialog_material_background = 0x7f080049;

    
    public static final int abc_edit_text_material = 0x7f08004a;

    
    public static final int abc_ic_ab_back_material = 0x7f08004b;

    
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004c;

    
    public static final int abc_ic_clear_material = 0x7f08004d;

    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004e;

    
    public static final int abc_ic_go_search_api_material = 0x7f08004f;

    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080050;

    
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080051;

    
    public static final int abc_ic_menu_overflow_material = 0x7f080052;

    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080053;

    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080054;

    
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080055;

    
    public static final int abc_ic_search_api_material = 0x7f080056;

    
    public static final int abc_ic_voice_search_api_material = 0x7f080057;

    
    public static final int abc_item_background_holo_dark = 0x7f080058;

    
    public static final int abc_item_background_holo_light = 0x7f080059;

    
    public static final int abc_list_divider_material = 0x7f08005a;

    
    public static final int abc_list_divider_mtrl_alpha = 0x7f08005b;

    
    public static final int abc_list_focused_holo = 0x7f08005c;

    
    public static final int abc_list_longpressed_holo = 0x7f08005d;

    
    public static final int abc_list_pressed_holo_dark = 0x7f08005e;

    
    public static final int abc_list_pressed_holo_light = 0x7f08005f;

    
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080060;

    
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080061;

    
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080062;

    
    public static final int abc_list_selector_disabled_holo_light = 0x7f080063;

    
    public static final int abc_list_selector_holo_dark = 0x7f080064;

    
    public static final int abc_list_selector_holo_light = 0x7f080065;

    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080066;

    
    public static final int abc_popup_background_mtrl_mult = 0x7f080067;

    
    public static final int abc_ratingbar_indicator_material = 0x7f080068;

    
    public static final int abc_ratingbar_material = 0x7f080069;

    
    public static final int abc_ratingbar_small_material = 0x7f08006a;

    
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006b;

    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006c;

    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006d;

    
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006e;

    
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006f;

    
    public static final int abc_seekbar_thumb_material = 0x7f080070;

    
    public static final int abc_seekbar_tick_mark_material = 0x7f080071;

    
    public static final int abc_seekbar_track_material = 0x7f080072;

    
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080073;

    
    public static final int abc_spinner_textfield_background_material = 0x7f080074;

    
    /**
     * Neighbouring fields need not hold neighbouring values: this one follows 0x7f080074 with
     * 0x7f080077. Code must therefore never derive one identifier by adding an offset to another;
     * it should always read the named field.
     */
    public static final int abc_switch_thumb_material = 0x7f080077;

    
    public static final int abc_switch_track_mtrl_alpha = 0x7f080078;

    
    public static final int abc_tab_indicator_material = 0x7f080079;

    
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007a;

    
    public static final int abc_text_cursor_material = 0x7f08007b;

    
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007f;

    
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080080;

    
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080081;

    
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080082;

    
    public static final int abc_textfield_search_material = 0x7f080083;

    
    public static final int abc_vector_test = 0x7f080084;

    
    /**
     * These two share a prefix but are independent constants. Renaming either one breaks every
     * caller that refers to it by name, while the numbers are untouched.
     */
    public static final int avd_hide_password = 0x7f08008a;

    
    public static final int avd_show_password = 0x7f08008b;

    
    /**
     * A change to any value here reaches existing callers only after they are recompiled. Each
     * read of a field was replaced by its literal number when the caller was compiled, so stale
     * copies of the old number would stay in place until then.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08008f;

    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080090;

    
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080091;

    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080092;

    
    public static final int btn_radio_off_mtrl = 0x7f080093;

    
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080094;

    
    public static final int btn_radio_on_mtrl = 0x7f080095;

    
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080096;

    
    /**
     * The values skip forward from 0x7f080096 to 0x7f080104 here. As with the other jumps in this
     * class, this is allowed, since the only rules the class keeps are uniqueness and rising
     * order.
     */
    public static final int design_fab_background = 0x7f080104;

    
    public static final int design_ic_visibility = 0x7f080105;

    
    public static final int design_ic_visibility_off = 0x7f080106;

    
    public static final int design_password_eye = 0x7f080107;

    
    public static final int design_snackbar_background = 0x7f080108;

    
    /**
     * Like every field here, this is a plain int with no distinct type. The compiler will not stop
     * it from being passed where some unrelated int is expected, so callers must take care to use
     * it only where an identifier from this class belongs.
     */
    public static final int ic_clock_black_24dp = 0x7f08017b;

    
    public static final int ic_keyboard_black_24dp = 0x7f080191;

    
    public static final int ic_mtrl_checked_circle = 0x7f08019b;

    
    public static final int ic_mtrl_chip_checked_black = 0x7f08019c;

    
    public static final int ic_mtrl_chip_checked_circle = 0x7f08019d;

    
    public static final int ic_mtrl_chip_close_circle = 0x7f08019e;

    
    /**
     * The material_ group continues the rising sequence from the ic_ group before it. Any entry
     * placed between the two would need a value strictly between 0x7f0801a0 and 0x7f0802a7 to keep
     * the order.
     */
    public static final int material_cursor_drawable = 0x7f0802a7;

    
    public static final int material_ic_calendar_black_24dp = 0x7f0802a8;

    
    public static final int material_ic_clear_black_24dp = 0x7f0802a9;

    
    public static final int material_ic_edit_black_24dp = 0x7f0802aa;

    
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802ab;

    
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802ac;

    
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802ad;

    
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802ae;

    
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802af;

    
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802b0;

    
    /**
     * Reading any of these fields has no side effects and cannot fail. No class initialisation
     * work is triggered beyond the constants themselves, because each value is fixed in the
     * declaration.
     */
    public static final int mtrl_dialog_background = 0x7f0802c2;

    
    public static final int mtrl_dropdown_arrow = 0x7f0802c3;

    
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802c4;

    
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802c5;

    
    public static final int mtrl_ic_cancel = 0x7f0802c6;

    
    public static final int mtrl_ic_error = 0x7f0802ca;

    
    public static final int mtrl_popupmenu_background = 0x7f0802cd;

    
    public static final int mtrl_tabs_default_indicator = 0x7f0802db;

    
    /**
     * This is a single field rather than part of a prefixed group. Like the others, it can only be
     * reached through the class name, since no instance of the class can be created from outside.
     */
    public static final int navigation_empty_icon = 0x7f0802e0;

    
    /**
     * These notification_ entries run in strictly consecutive values from 0x7f0802e1 to
     * 0x7f0802ec. That run is a consequence of their alphabetical order, not a range the code
     * relies on.
     */
    public static final int notification_action_background = 0x7f0802e1;

    
    public static final int notification_bg = 0x7f0802e2;

    
    public static final int notification_bg_low = 0x7f0802e3;

    
    public static final int notification_bg_low_normal = 0x7f0802e4;

    
    public static final int notification_bg_low_pressed = 0x7f0802e5;

    
    public static final int notification_bg_normal = 0x7f0802e6;

    
    public static final int notification_bg_normal_pressed = 0x7f0802e7;

    
    public static final int notification_icon_background = 0x7f0802e8;

    
    public static final int notification_template_icon_bg = 0x7f0802e9;

    
    public static final int notification_template_icon_low_bg = 0x7f0802ea;

    
    public static final int notification_tile_bg = 0x7f0802eb;

    
    public static final int notify_panel_notification_icon_bg = 0x7f0802ec;

    
    /**
     * With 0x7f0803b5 as the largest value in the class, every constant stays below
     * Integer.MAX_VALUE (0x7fffffff). Each is therefore a positive int that compares and sorts in
     * the same order as the declarations.
     */
    public static final int tooltip_frame_dark = 0x7f0803b4;

    
    public static final int tooltip_frame_light = 0x7f0803b5;

    /**
     * The empty body does no work, and nothing in the class creates an instance itself.
     */
    private R$drawable() {
    }
}
