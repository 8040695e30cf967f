/*
 * Holds the ids of seven raw resources. Raw resources are kept as unprocessed files and read as
 * streams, not parsed by the platform. The class cannot be instantiated.
 */
package com.pelratix.zhiu.biz;

public final class R$raw {

    public static final int lottie_dynamic_audio_player = 2131886091;

    public static final int lottie_dynamic_praise = 2131886092;

    public static final int lottie_main_page_say_hello = 2131886093;

    public static final int lottie_main_page_voice_play = 2131886094;

    public static final int lottie_voice_recording_btn_play_stop = 2131886095;

    public static final int lottie_voice_recording_record_btn = 2131886096;

    public static final int lottie_voice_recordinng_btn_left_right_wave = 2131886097;

    private R$raw() {
    }
}
