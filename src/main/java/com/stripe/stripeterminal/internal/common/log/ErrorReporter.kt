package com.stripe.stripeterminal.internal.common.log

import android.content.Context

/** Reports the SDK's errors, tagged by [tagsProvider]. */
class ErrorReporter(val context: Context, val tagsProvider: ErrorReporterTagsProvider)
