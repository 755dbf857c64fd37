/*
 * Builds the FeatureV2 entries list once, from FeatureV2.values(), when the class is initialised,
 * and exposes it statically.
 */
package app.ui.helpers;

import com.lanvetra.pranksounds.funnyjoke.data.model.FeatureV2;

import base.EnumUtils;
import enums.EnumEntries;

public abstract class FeatureV2Entries {
    public static final EnumEntries<FeatureV2> entries = EnumUtils.entries(FeatureV2.values());
}
