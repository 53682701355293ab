@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.duration

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Duration] value to an instance of [java.time.Duration]
 * built from its whole seconds and its nanoseconds component.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun Duration.toJavaDuration(): java.time.Duration =
    java.time.Duration.ofSeconds(this.inWholeSeconds, this.nanosecondsComponent.toLong())

/**
 * Converts this [java.time.Duration] instance to a [Duration] value
 * by adding its seconds and its nanoseconds.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun java.time.Duration.toKotlinDuration(): Duration =
    (this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS))
