/*
 * The command list is built once, on first use, from getCommand. getCommandByType returns the
 * first command whose type equals the given string, or null when none matches.
 */
package com.selradex.bridge.command

import com.selradex.bridge.api.AbsCommand
import com.selradex.bridge.api.ICommandCollect

/** The bridge's commands, found by the type a page message names. */
object CommandManager : ICommandCollect {
    private val commands: List<AbsCommand> by lazy { getCommand() }

    override fun getCommand(): List<AbsCommand> = listOf(ShowWithLoadCommand())

    fun getCommandByType(type: String?): AbsCommand? = commands.firstOrNull { it.getCommandType() == type }
}
