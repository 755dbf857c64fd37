/*
 * Lists the delay choices, each pairing a millisecond count with a tab-prefixed label, and maps a
 * list position back to an entry.
 */
package com.lanvetra.pranksounds.funnyjoke.data.model

enum class Timer(val valueInMs: Long, val textValue: String) {
    OFF(0, "\t Off"),
    FIVE_SEC(5000, "\t 5s"),
    FIFTEEN_SEC(15000, "\t 15s"),
    THIRTY_SEC(30000, "\t 30s"),
    FORTY_FIVE_SEC(45000, "\t 45s"),
    ONE_MIN(60000, "\t 1m"),
    TWO_MIN(120000, "\t 2m");

    companion object {
        fun getTimerByPos(position: Int): Timer {
            // Any position past the end, such as 7, falls back to OFF.
            return if (position >= values().size) OFF else values()[position]
        }

        fun getValues(): List<Timer> {
            return values().toList()
        }
    }
}
