/*
 * Describes the six prank features as an enum whose entries each carry a label, three drawable
 * resource ids and a string id. The labels embed a newline so they render on two lines. toList
 * hands the entries out in declaration order, so reordering the constants changes the order in
 * which they are shown.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

import com.lanvetra.pranksounds.funnyjoke.R

/**
 * The id strings match those of the same-named FeatureV2 entries, so either enum can be looked up
 * by a shared id.
 */
enum class Feature(
    val displayName: String,
    val icon: Int,
    val background: Int,
    val effectBackground: Int,
    val id: String
) {
    HAIR_CLIPPER(
        displayName = "Hair\nclippers",
        icon = R.drawable.ic_hair_clipper,
        background = R.drawable.feature_hc_item_bg,
        effectBackground = R.drawable.feature_hair_clipper_effect_bg,
        id = "hair_clipper",
    ),
    FUNNY_SOUNDS(
        displayName = "Funny\nsounds",
        icon = R.drawable.ic_funny_sound,
        background = R.drawable.feature_fs_item_bg,
        effectBackground = R.drawable.feature_funny_sound_effect_bg,
        id = "funny_sound",
    ),
    TASER_GUN(
        displayName = "Taser\ngun",
        icon = R.drawable.ic_taser_gun,
        background = R.drawable.feature_tg_item_bg,
        effectBackground = R.drawable.feature_taser_effect_bg,
        id = "taser_gun",
    ),
    BALD_FACE(
        displayName = "Bald\nbeard face",
        icon = R.drawable.ic_bald_face,
        background = R.drawable.feature_bf_item_bg,
        effectBackground = R.drawable.feature_bald_effect_bg,
        id = "bald_beard_face",
    ),
    BUG_SCREEN(
        displayName = "Bug insects\ncamera",
        icon = R.drawable.ic_bug_insects,
        background = R.drawable.feature_bi_item_bg,
        effectBackground = R.drawable.feature_bug_insects_effect_bg,
        id = "bug_insects_camera",
    ),
    TIMER_BOMB(
        displayName = "Timer\nBomb",
        icon = R.drawable.ic_timer_bomb,
        background = R.drawable.feature_tb_item_bg,
        effectBackground = R.drawable.feature_timer_bomb_effect_bg,
        id = "timer_bomb",
    );

    companion object {
        /**
         * Returns a fresh list on each call, starting with HAIR_CLIPPER and ending with
         * TIMER_BOMB.
         */
        fun toList() = Feature.values().toList()
    }
}
