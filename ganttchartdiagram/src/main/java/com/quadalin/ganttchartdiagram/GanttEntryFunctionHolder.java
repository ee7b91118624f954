/*
 * Holds one shared function, in a static field, that maps a model Gantt entry and optional data to
 * a value; setEntryFunction replaces it and evaluateEntry applies it.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import java.util.function.BiFunction;

import javax.annotation.CheckForNull;

@Deprecated
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
public class GanttEntryFunctionHolder
{
    /**
     * Static and shared by every caller: the last value set wins, and setting null turns
     * evaluation off.
     */
    private static BiFunction<AbstractModelGanttEntry, Object, Object> entryFunction;

    @Deprecated
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    public GanttEntryFunctionHolder()
    {
    }

    @Deprecated
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    public static void setEntryFunction(BiFunction<AbstractModelGanttEntry, Object, Object> function)
    {
        entryFunction = function;
    }

    @Deprecated
    @CheckForNull
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    public static Object evaluateEntry(AbstractModelGanttEntry entry, @CheckForNull Object data)
    {
        // Returns null both when no function is set and when the function itself returns null, so
        // callers cannot tell these cases apart.
        return entryFunction != null ? entryFunction.apply(entry, data) : null;
    }
}
