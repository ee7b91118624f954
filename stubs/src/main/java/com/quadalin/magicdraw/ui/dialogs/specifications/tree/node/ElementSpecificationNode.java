package com.quadalin.magicdraw.ui.dialogs.specifications.tree.node;

/**
 * Stand-in for the host tool's ElementSpecificationNode: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ElementSpecificationNode
{
}
