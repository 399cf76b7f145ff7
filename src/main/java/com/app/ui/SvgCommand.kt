/*
 * Models SVG path commands, each object fixing its command letter.
 */
package com.app.ui

sealed class SvgCommand {
    object MoveTo : SvgCommand("M")

    object LineTo : SvgCommand("L")

    private val command: String

    private constructor(value: String) {
        this.command = value
    }
}
