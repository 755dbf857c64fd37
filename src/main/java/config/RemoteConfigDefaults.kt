package config

/**
 * The in-app defaults of the remote config values the app reads: a few items per list, pointing at
 * the placeholder assets. A key not listed reads as an empty string.
 */
object RemoteConfigDefaults {
    private const val IMAGE = "file:///android_asset/placeholder/image.png"
    private const val SOUND = "file:///android_asset/placeholder/sound.wav"
    private const val BALD = "file:///android_asset/placeholder/sticker_bald.png"
    private const val BEARD = "file:///android_asset/placeholder/sticker_beard.png"
    // The hair clipper and the taser gun have sounds of their own.
    private const val CLIPPER_SOUND = "file:///android_asset/placeholder/clipper.wav"
    private const val TASER_SOUND = "file:///android_asset/placeholder/taser.wav"
    // Each bug is a small GIF of one solid shape.
    private const val SPIDER = "file:///android_asset/placeholder/bug_spider.gif"
    private const val COCKROACH = "file:///android_asset/placeholder/bug_cockroach.gif"
    // No placeholder video ships; the call plays the placeholder sound.
    private const val VIDEO = SOUND

    @JvmField
    val values: Map<String, String> = mapOf(
        "hc_prank_sounds" to """[
            {"category_id": 1, "name_category": "Air Horn", "image_url_category": "$IMAGE", "items_category": [
                {"id": "1-1", "name": "Air Horn 1", "image_url": "$IMAGE", "sound_url": "$SOUND"},
                {"id": "1-2", "name": "Air Horn 2", "image_url": "$IMAGE", "sound_url": "$SOUND"}]},
            {"category_id": 2, "name_category": "Fart", "image_url_category": "$IMAGE", "items_category": [
                {"id": "2-1", "name": "Fart 1", "image_url": "$IMAGE", "sound_url": "$SOUND"},
                {"id": "2-2", "name": "Fart 2", "image_url": "$IMAGE", "sound_url": "$SOUND"}]},
            {"category_id": 12, "name_category": "Hair Clipper", "image_url_category": "$IMAGE", "items_category": [
                {"id": "12-1", "name": "Clipper 1", "image_url": "$IMAGE", "image_url_secondary": "$IMAGE", "sound_url": "$CLIPPER_SOUND"},
                {"id": "12-2", "name": "Clipper 2", "image_url": "$IMAGE", "image_url_secondary": "$IMAGE", "sound_url": "$CLIPPER_SOUND", "is_lock": true}]},
            {"category_id": 13, "name_category": "Taser Gun", "image_url_category": "$IMAGE", "items_category": [
                {"id": "13-1", "name": "Taser 1", "image_url": "$IMAGE", "sound_url": "$TASER_SOUND"},
                {"id": "13-2", "name": "Taser 2", "image_url": "$IMAGE", "sound_url": "$TASER_SOUND", "is_new": true}]}
        ]""",
        "bug_insect_list" to """[
            {"id": "1", "name": "Spider", "preview": "$SPIDER", "url": "$SPIDER"},
            {"id": "2", "name": "Cockroach", "preview": "$COCKROACH", "url": "$COCKROACH"}
        ]""",
        "call_model_list" to """[
            {"id": 1, "name": "Santa", "avatar": "$IMAGE", "video": "$VIDEO", "duration": 30000, "location": "remote", "tracking": "click_model_santa"},
            {"id": 2, "name": "Police", "avatar": "$IMAGE", "video": "$VIDEO", "duration": 30000, "location": "remote", "tracking": "click_model_police"}
        ]""",
        "timer_bomb_list" to """[
            {"id": 1, "name": "Dynamite", "image_url": "$IMAGE"},
            {"id": 2, "name": "Time Bomb", "image_url": "$IMAGE"}
        ]""",
        "hc_bald_beard_face" to """[
            {"category_id": 1, "name_category": "Bald", "image_url_category": "$BALD", "items_category": [
                {"id": "1-1", "image_url": "$BALD"}, {"id": "1-2", "image_url": "$BALD"}]},
            {"category_id": 2, "name_category": "Beard", "image_url_category": "$BEARD", "items_category": [
                {"id": "2-1", "image_url": "$BEARD"}, {"id": "2-2", "image_url": "$BEARD"}]}
        ]""",
        // The persistent notification's buttons (it shows three or four): featureId is a Feature
        // id, iconUrl a path under the notification's icon address.
        "hc_notification_config" to """[
            {"id": 1, "name": "Hair Clipper", "iconUrl": "icons/hair_clipper.png", "featureId": "hair_clipper", "categoryId": 12},
            {"id": 2, "name": "Air Horn", "iconUrl": "icons/air_horn.png", "featureId": "funny_sound", "categoryId": 1},
            {"id": 3, "name": "Taser Gun", "iconUrl": "icons/taser_gun.png", "featureId": "taser_gun", "categoryId": 13},
            {"id": 4, "name": "Bug Insects", "iconUrl": "icons/bug_insects.png", "featureId": "bug_insects_camera", "categoryId": 0}
        ]""",
        "hair_clipper_notification" to """{"notifications": [{"title": "Time for a prank!"}]}"""
    )
}
