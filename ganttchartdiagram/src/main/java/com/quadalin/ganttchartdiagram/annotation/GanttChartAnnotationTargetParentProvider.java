package com.quadalin.ganttchartdiagram.annotation;

import com.quadalin.annotation.NotApi;
import com.quadalin.magicdraw.annotation.AbstractDiagramBasedAnnotationTargetParentProvider;
import com.quadalin.magicdraw.core.Project;

import javax.annotation.CheckForNull;

/**
 * This is an {@link AbstractDiagramBasedAnnotationTargetParentProvider} for {@link GanttChartAnnotationTarget}
 * @deprecated Internal source code. This code can be obfuscated and changed on each build.
 *
 */
@NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartAnnotationTargetParentProvider extends AbstractDiagramBasedAnnotationTargetParentProvider
{
    /**
     * @deprecated Internal source code. This code can be obfuscated and changed on each build.
     */
    @NotApi(reason = "Acme internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public GanttChartAnnotationTargetParentProvider()
    {
    }

    @Override
    public boolean accept(Object target)
    {

        // A null target also fails this check, so getParent and getProject are only reached with a
        // GanttChartAnnotationTarget.
        return target instanceof GanttChartAnnotationTarget;
    }

    @Override
    @CheckForNull
    public Object getParent(Object annotatedObj)
    {

        // The cast relies on accept having returned true; any other object throws
        // ClassCastException here and in getProject.
        GanttChartAnnotationTarget target = (GanttChartAnnotationTarget) annotatedObj;
        return initParentTarget(target.getElement(), target.getDiagram());
    }

    @Override
    public Project getProject(Object annotatedObj)
    {
        return Project.getProject(((GanttChartAnnotationTarget)annotatedObj).getElement());
    }
}
