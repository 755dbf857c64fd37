/*
 * Pairs a Context, handed to the ContextHolder base, with a ContentResolver property.
 */
package app.ads4

import android.content.ContentResolver
import android.content.Context

class ResolverContext(context: Context, val resolver: ContentResolver) : base.ContextHolder(context)
