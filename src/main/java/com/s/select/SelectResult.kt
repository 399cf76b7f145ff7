package com.s.select

import com.s.p.ProprietaryTemplateDataSelect

/**
 * What SelectResponseParser makes of a SELECT answer: its proprietary template data, or null when
 * the answer holds no FCI template.
 */
internal data class SelectResult(val template: ProprietaryTemplateDataSelect?)
