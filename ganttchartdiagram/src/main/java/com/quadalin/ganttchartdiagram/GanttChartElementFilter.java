/*
 * Declares the three queries that describe which model elements a Gantt chart diagram shows: an
 * element class, a strictness flag for that class, and a stereotype.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

/**
 * <b>INTERNAL</b> interface defining model elements which are shown in this Gantt chart diagram.
 */
@InternalApi (reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartElementFilter
{
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Class<? extends Element> getClassType();


    // Only the flag is declared here; how it restricts matching against getClassType is decided by
    // the code that reads this filter.
    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    boolean isClassTypeStrict();


    @InternalApi (reason = "No Magic internal API. This code can change without any notification.")
    @Deprecated
    Stereotype getStereotype();
}
