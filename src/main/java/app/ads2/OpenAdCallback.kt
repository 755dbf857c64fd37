package app.ads2

import adcallback.AdCallback

/** Result of an open-ad load. */
interface OpenAdCallback : AdCallback<Unit>
