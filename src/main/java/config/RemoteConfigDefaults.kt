package config

/**
 * The in-app defaults of the remote config values the app reads: a few items per list, pointing at
 * the placeholder assets. A key not listed reads as an empty string.
 */
object RemoteConfigDefaults {
    private const val IMAGE = "file:///android_asset/placeholder/image.png"
    private const val SOUND = "file:///android_asset/placeholder/sound.wav"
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
                {"id": "12-1", "name": "Clipper 1", "image_url": "$IMAGE", "image_url_secondary": "$IMAGE", "sound_url": "$SOUND"},
                {"id": "12-2", "name": "Clipper 2", "image_url": "$IMAGE", "image_url_secondary": "$IMAGE", "sound_url": "$SOUND", "is_lock": true}]},
            {"category_id": 13, "name_category": "Taser Gun", "image_url_category": "$IMAGE", "items_category": [
                {"id": "13-1", "name": "Taser 1", "image_url": "$IMAGE", "sound_url": "$SOUND"},
                {"id": "13-2", "name": "Taser 2", "image_url": "$IMAGE", "sound_url": "$SOUND", "is_new": true}]}
        ]""",
        "bug_insect_list" to """[
            {"id": "1", "name": "Spider", "preview": "$IMAGE", "url": "$IMAGE"},
            {"id": "2", "name": "Cockroach", "preview": "$IMAGE", "url": "$IMAGE"}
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
            {"category_id": 1, "name_category": "Bald", "image_url_category": "$IMAGE", "items_category": [
                {"id": "1-1", "image_url": "$IMAGE"}, {"id": "1-2", "image_url": "$IMAGE"}]},
            {"category_id": 2, "name_category": "Beard", "image_url_category": "$IMAGE", "items_category": [
                {"id": "2-1", "image_url": "$IMAGE"}, {"id": "2-2", "image_url": "$IMAGE"}]}
        ]""",
        "hc_notification_config" to """[
            {"id": 1, "name": "Funny Sounds", "iconUrl": "$IMAGE", "featureId": "FUNNY_SOUNDS", "categoryId": 1}
        ]""",
        "hair_clipper_notification" to """{"notifications": [{"title": "Time for a prank!"}]}"""
    )
}
