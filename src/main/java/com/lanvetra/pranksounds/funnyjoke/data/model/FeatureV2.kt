/*
 * Describes the same six features as Feature, but with single-line labels, a different pair of
 * drawables and a different order, with TIMER_BOMB third here. The companion yields the full list
 * or the list minus one entry, both in declaration order.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.lanvetra.pranksounds.funnyjoke.R

/**
 * icon and background are drawable resource ids, and id is the key shared with Feature.
 */
enum class FeatureV2(
    val icon: Int,
    val background: Int,
    val displayName: String,
    val id: String
) {
    HAIR_CLIPPER(
        icon = R.drawable.ic_hair_clipper_v2,
        background = R.drawable.feature_hc_name_bg,
        displayName = "Hair clipper",
        id = "hair_clipper"
    ),
    FUNNY_SOUNDS(
        icon = R.drawable.ic_funny_sound_v2,
        background = R.drawable.feature_fs_name_bg,
        displayName = "Funny sounds",
        id = "funny_sound"
    ),
    TIMER_BOMB(
        icon = R.drawable.ic_timer_bomb_v2,
        background = R.drawable.feature_tb_name_bg,
        displayName = "Timer bomb",
        id = "timer_bomb"
    ),
    TASER_GUN(
        icon = R.drawable.ic_taser_gun_v2,
        background = R.drawable.feature_tg_name_bg,
        displayName = "Taser gun",
        id = "taser_gun"
    ),
    BUG_SCREEN(
        icon = R.drawable.ic_bug_insects_v2,
        background = R.drawable.feature_bi_name_bg,
        displayName = "Bug camera",
        id = "bug_insects_camera"
    ),
    BALD_FACE(
        icon = R.drawable.ic_bald_face_v2,
        background = R.drawable.feature_bf_name_bg,
        displayName = "Bald face",
        id = "bald_beard_face"
    );

    companion object {
        /** The fake call entry of another version of this list; this version has none. */
        val CALL_MODEL: FeatureV2? = null

        fun toList() = FeatureV2.values().toList()

        /**
         * Drops only the given entry and keeps the rest in order, so excluding TIMER_BOMB yields
         * five entries from HAIR_CLIPPER to BALD_FACE with the third skipped.
         */
        fun toBottomList(exclude: FeatureV2) =
            FeatureV2.values().toList().filter { it != exclude }
    }
}
