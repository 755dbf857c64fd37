package com.veltelix.ads.ads.utility

/** EventBus event: the fullscreen native ad screen was closed. */
class OnFullScreenAdDismiss
