/*
 * Formats log messages and sends them to Logcat and, when enabled, to one text file per day, all
 * controlled by one shared Config. d, e and eTag all go through log. It checks the switches and
 * level filters, then builds the lines: an optional header with the thread and caller, then each
 * argument split on newlines, with stack traces for throwables. It hands those lines to the
 * console writer, the file writer or both. File appends run in order on one background thread,
 * which also deletes expired files when a new file is started.
 */
package com.sysavan.library.core.util

import android.util.Log
import com.sysavan.library.core.ZBase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * 日志工具：输出到控制台，并可按天写入文件
 */
object LogUtils {
    const val V = Log.VERBOSE
    const val I = Log.INFO

    private val CONFIG = Config()
    /**
     * One single-thread executor keeps appends in call order and keeps disk work off the caller's
     * thread; it is created on the first file write.
     */
    private val EXECUTOR by lazy { Executors.newSingleThreadExecutor() }
    private const val LINE = "────────────────────────────────────────────────────────"

    fun getConfig() = CONFIG

    fun d(vararg contents: Any?) = log(Log.DEBUG, CONFIG.globalTag, contents)

    fun e(vararg contents: Any?) = log(Log.ERROR, CONFIG.globalTag, contents)

    fun eTag(tag: String, vararg contents: Any?) = log(Log.ERROR, tag, contents)

    private fun log(type: Int, tag: String, contents: Array<out Any?>) {
        if (!CONFIG.logSwitch) return
        // Android priorities rise from VERBOSE (2) to ASSERT (7), so a filter of Log.INFO passes
        // ERROR but drops DEBUG.
        val toConsole = CONFIG.consoleSwitch && type >= CONFIG.consoleFilter
        val toFile = CONFIG.log2FileSwitch && type >= CONFIG.fileFilter
        // Returning here, before any lines are built, means a message that goes nowhere costs no
        // stack walk.
        if (!toConsole && !toFile) return
        val realTag = tag.ifBlank { "LogUtils" }
        val lines = mutableListOf<String>()
        if (CONFIG.logHeadSwitch) lines += head()
        contents.forEach {
            // A null argument becomes the text "null". Multi-line text is split so that each line
            // gets its own border prefix.
            lines += (if (it is Throwable) Log.getStackTraceString(it) else it.toString()).split("\n")
        }
        if (toConsole) print2Console(type, realTag, lines)
        if (toFile) print2File(type, realTag, lines)
    }

    /**
     * 调用位置：跳过LogUtils自身及Utils.e的栈帧后，从stackOffset开始取stackDeep层
     */
    private fun head(): List<String> {
        // With stackOffset 1 and stackDeep 2, the direct caller is skipped and the next two frames
        // are printed, each as class.method(file:line).
        val frames = Throwable().stackTrace.dropWhile {
            it.className.startsWith(LogUtils::class.java.name) || it.className.startsWith("com.sysavan.library.core.ext.UtilsKt")
        }.drop(CONFIG.stackOffset).take(CONFIG.stackDeep)
        return listOf("Thread: ${Thread.currentThread().name}") + frames.map {
            "at ${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})"
        }
    }

    private fun print2Console(type: Int, tag: String, lines: List<String>) {
        val body = if (CONFIG.borderSwitch) listOf("┌$LINE") + lines.map { "│ $it" } + "└$LINE" else lines
        // In single-tag mode the whole bordered block goes out in one Log.println call; otherwise
        // each line is a separate call under the same tag.
        if (CONFIG.singleTagSwitch) {
            Log.println(type, tag, body.joinToString("\n"))
        } else {
            body.forEach { Log.println(type, tag, it) }
        }
    }

    private fun print2File(type: Int, tag: String, lines: List<String>) {
        val now = Date()
        val dir = CONFIG.dir.ifBlank { File(ZBase.app.filesDir, "log").path }
        val prefix = CONFIG.filePrefix.ifBlank { "util" }
        // The local date is part of the file name, so each calendar day writes to its own file
        // with the chosen prefix.
        val file = File(dir, "${prefix}_${SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(now)}.txt")
        // The priority is clamped to 0..7 and used as an index into the letters; for example,
        // Log.ERROR (6) gives E and Log.DEBUG (3) gives D.
        val level = "VVVDIWEA"[type.coerceIn(0, 7)]
        // The file header and date are formatted here on the caller's thread, so each record
        // carries the time of the call, not the time of the write.
        val text = "${SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(now)} $level/$tag\n" +
                lines.joinToString("\n", postfix = "\n")
        EXECUTOR.execute {
            try {
                // Directory creation and pruning run only on the first write to a file that does
                // not yet exist.
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    deleteDueLogs(file.parentFile, prefix, now.time)
                }
                file.appendText(text)
            } catch (e: Exception) {
                Log.e("LogUtils", "log to file failed", e)
            }
        }
    }

    /**
     * 删除超过saveDays天的日志文件
     */
    private fun deleteDueLogs(dir: File?, prefix: String, now: Long) {
        if (CONFIG.saveDays <= 0) return
        // For example, saveDays 7 deletes files with this prefix that were last modified more than
        // 604,800,000 ms before now. A value of zero or less keeps every file.
        val due = now - CONFIG.saveDays * 24 * 60 * 60 * 1000L
        dir?.listFiles { f -> f.name.startsWith("${prefix}_") && f.lastModified() < due }?.forEach { it.delete() }
    }

    /**
     * Each setter returns the same Config so that calls can be chained. log reads the fields on
     * every call, so a change applies to the next message.
     */
    class Config internal constructor() {
        internal var logSwitch = true
        internal var consoleSwitch = true
        internal var globalTag = ""
        internal var logHeadSwitch = true
        internal var log2FileSwitch = false
        internal var dir = ""
        internal var filePrefix = ""
        internal var borderSwitch = true
        internal var singleTagSwitch = true
        internal var consoleFilter = V
        internal var fileFilter = V
        internal var stackDeep = 1
        internal var stackOffset = 0
        internal var saveDays = -1

        fun setLogSwitch(logSwitch: Boolean) = apply { this.logSwitch = logSwitch }
        fun setConsoleSwitch(consoleSwitch: Boolean) = apply { this.consoleSwitch = consoleSwitch }
        fun setGlobalTag(tag: String) = apply { globalTag = tag }
        fun setLogHeadSwitch(logHeadSwitch: Boolean) = apply { this.logHeadSwitch = logHeadSwitch }
        fun setLog2FileSwitch(log2FileSwitch: Boolean) = apply { this.log2FileSwitch = log2FileSwitch }
        fun setDir(dir: String) = apply { this.dir = dir }
        fun setFilePrefix(filePrefix: String) = apply { this.filePrefix = filePrefix }
        fun setBorderSwitch(borderSwitch: Boolean) = apply { this.borderSwitch = borderSwitch }
        fun setSingleTagSwitch(singleTagSwitch: Boolean) = apply { this.singleTagSwitch = singleTagSwitch }
        fun setConsoleFilter(consoleFilter: Int) = apply { this.consoleFilter = consoleFilter }
        fun setFileFilter(fileFilter: Int) = apply { this.fileFilter = fileFilter }
        fun setStackDeep(stackDeep: Int) = apply { this.stackDeep = stackDeep }
        fun setStackOffset(stackOffset: Int) = apply { this.stackOffset = stackOffset }
        fun setSaveDays(saveDays: Int) = apply { this.saveDays = saveDays }
    }
}
