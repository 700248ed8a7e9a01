/*
 * Builds one string holding the stack trace of a throwable and its whole cause chain.
 * getFullStackTrace gathers the chain, asks getStackFrameList for each throwable's own "at" lines,
 * and uses removeCommonFrames to drop the trailing frames a cause shares with the throwable that
 * wraps it. Output starts with the deepest cause and works outward, each header followed by its
 * frames, with every line ended by LINE_SEP.
 */
package com.sysavan.library.core.util

import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.StringTokenizer

object ThrowableUtils {
    private val LINE_SEP = System.getProperty("line.separator")

    fun getFullStackTrace(t: Throwable?): String {
        val causeList = ArrayList<Throwable>()
        var cause = t
        // The contains check ends the walk if a cause points back to an earlier throwable, so a
        // cyclic chain cannot loop forever; a null input leaves the list empty and the result is
        // "".
        while (cause != null && causeList.contains(cause).not()) {
            causeList.add(cause)
            cause = cause.cause
        }
        if (causeList.isEmpty()) return ""
        var causeIndex = causeList.size
        val causeStackLists = ArrayList<String>()
        var causeFrames = getStackFrameList(causeList[causeIndex - 1])
        // Example for A caused by B: the list is [A, B], so the first pass trims B's frames
        // against A's and emits B's header and frames, and the second pass emits " Caused by: A"
        // and all of A's frames.
        while (--causeIndex >= 0) {
            var wrapperFrames = if (causeIndex != 0) {
                val nextFrames = getStackFrameList(causeList[causeIndex - 1])
                removeCommonFrames(causeFrames, nextFrames)
                nextFrames
            } else {
                causeFrames
            }
            if (causeIndex == causeList.size - 1) {
                causeStackLists.add(causeList[causeIndex].toString())
            } else {
                causeStackLists.add(" Caused by: " + causeList[causeIndex])
            }
            causeStackLists.addAll(causeFrames)
            causeFrames = wrapperFrames
        }
        val stringBuilder = StringBuilder()
        for (stackFrame in causeStackLists) {
            stringBuilder.append(stackFrame).append(LINE_SEP)
        }
        return stringBuilder.toString()
    }

    private fun getStackFrameList(throwable: Throwable): MutableList<String> {
        val stringWriter = StringWriter()
        throwable.printStackTrace(PrintWriter(stringWriter, true))
        val stackTraceString = stringWriter.toString()
        // StringTokenizer treats each character of the separator as a delimiter and skips empty
        // tokens, so a two-character separator still yields one token per line.
        val stackTracker = StringTokenizer(stackTraceString, LINE_SEP)

        val stackFrameList = ArrayList<String>()
        var flag = false
        while (stackTracker.hasMoreTokens()) {
            val token = stackTracker.nextToken()
            // Keeps only lines whose text before the first "at" is blank, such as a tab-indented
            // frame line; a header line that has "at" inside a class name has text before it and
            // is skipped.
            val atIndex = token.indexOf("at")
            if (atIndex != -1) {
                val substring = token.substring(0, atIndex).trim { it <= ' ' }
                if (substring.isEmpty()) {
                    stackFrameList.add(token)
                    flag = true
                    continue
                }
            }
            // Stop at the first non-frame line after the frames have started
            if (flag) break
        }
        return stackFrameList
    }

    private fun removeCommonFrames(causeFrames: MutableList<String>, wrapperFrames: List<String>) {
        var causeFramesIndex = causeFrames.size - 1
        var wrapperFramesIndex = wrapperFrames.size - 1
        // Walks both lists from the end in step and removes each cause frame equal to the wrapper
        // frame at the same distance from the end; removing at a falling index leaves the lower
        // indices valid.
        while (causeFramesIndex >= 0 && wrapperFramesIndex >= 0) {
            if (causeFrames[causeFramesIndex] == wrapperFrames[wrapperFramesIndex]) {
                causeFrames.removeAt(causeFramesIndex)
            }
            --causeFramesIndex
            --wrapperFramesIndex
        }
    }


}
