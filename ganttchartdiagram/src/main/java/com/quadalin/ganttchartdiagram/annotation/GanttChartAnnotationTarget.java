/*
 * Pairs a model element with one diagram so an annotation can target the element as that diagram
 * shows it; both values are set once in the constructor and only read afterwards.
 */
package com.quadalin.ganttchartdiagram.annotation;

import com.quadalin.annotation.NotApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

/**
 * Target of an annotation: an element as a gantt chart diagram shows it.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartAnnotationTarget
{
    private final Element element;
    private final Diagram diagram;

    /**
     * Neither argument is checked, so a null element or diagram is stored and later returned as
     * null by its getter.
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartAnnotationTarget(Element element, Diagram diagram)
    {
        this.element = element;
        this.diagram = diagram;
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public Element getElement()
    {
        return element;
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public Diagram getDiagram()
    {
        return diagram;
    }
}
