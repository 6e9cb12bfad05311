/*
 * Holds one public static int per animation resource name, acting as a lookup table of identifiers
 * with no behavior of its own. Nothing here is computed; callers only read the fields.
 */
package com.bytedance.gromore;

public final class R$anim {

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * its static fields.
     */
    private R$anim() {
    }

    /**
     * Fields are static but not final, so an assignment anywhere changes the value every later
     * reader sees. Within a run, values step by one, as from 2130771968 here to 2130771969 for
     * abc_fade_out.
     */
    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;

    /**
     * Values are not contiguous: 2130771979 jumps to 2130771994 here, skipping 14, so no
     * identifier should be derived from another by adding an offset.
     */
    public static int bullet_bottom_dialog_enter = 2130771994;

    public static int bullet_bottom_dialog_exit = 2130771995;

    public static int cj_pay_activity_add_in_animation = 2130771996;

    public static int cj_pay_activity_fade_in_animation = 2130771997;

    public static int cj_pay_activity_fade_out_animation = 2130771998;

    public static int cj_pay_activity_remove_out_animation = 2130771999;

    public static int cj_pay_expo_easeout_interpolator = 2130772000;

    public static int cj_pay_fragment_down_out_animation = 2130772001;

    public static int cj_pay_fragment_up_in_animation = 2130772002;

    public static int cj_pay_quadratic_easein_interpolator = 2130772003;

    public static int cj_pay_slide_in_from_bottom_with_bezier = 2130772004;

    public static int cj_pay_slide_out_to_bottom_with_bezier = 2130772005;

    public static int cj_pay_slide_right_in = 2130772006;

    /**
     * A further gap, from 2130772006 to 2130772011, skips four values.
     */
    public static int ec_alpha_in = 2130772011;

    public static int ec_alpha_out = 2130772012;

    public static int ec_base_enter = 2130772013;

    public static int ec_base_exit = 2130772014;

    public static int ec_bottom_in = 2130772015;

    public static int ec_bottom_out = 2130772016;

    public static int ec_commerce_activity_in = 2130772017;

    public static int ec_commerce_activity_out = 2130772018;

    public static int ec_commerce_pre_out = 2130772019;

    public static int ec_pop_bottom_in = 2130772020;

    public static int ec_pop_bottom_out = 2130772021;

    public static int ec_pop_slide_in = 2130772022;

    public static int ec_pop_slide_out = 2130772023;

    public static int ec_slide_in = 2130772024;

    public static int ec_slide_out = 2130772025;

    public static int ec_zoom_in = 2130772026;

    public static int ec_zoom_out = 2130772027;

    /**
     * A gap from 2130772027 to 2130772048 skips twenty values.
     */
    public static int shopping_popup_fade_in = 2130772048;

    public static int shopping_popup_fade_out = 2130772049;

    public static int tt_text_animation_x_in = 2130772052;

    public static int tt_text_animation_y_in = 2130772053;

    /**
     * Highest value in this class; values rise with field order throughout.
     */
    public static int tt_text_animation_y_out = 2130772054;
}
