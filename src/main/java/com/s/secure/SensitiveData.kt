package com.s.secure

import com.sdk.serialization.Clearable

/** Card data that is wiped once used: clear() overwrites it in place. */
interface SensitiveData : Clearable
