package com.quadalin.magicdraw.uml.symbols;

import com.quadalin.magicdraw.uml.BaseElement;

/**
 * Stand-in for the host tool's PresentationElement: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class PresentationElement implements BaseElement
{
}
