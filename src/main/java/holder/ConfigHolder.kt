package holder

import remoteconfig.OpenAdConfig

/** The open-ad config an open-ad manager last read. */
class ConfigHolder(val config: OpenAdConfig?)
