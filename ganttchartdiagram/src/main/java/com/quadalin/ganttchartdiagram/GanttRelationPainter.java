/*
 * Draws dependency arrows between Gantt bars as six-point polylines and tests mouse hits on them.
 * computePoints builds the route for both uses; hit testing passes a null Graphics2D because it
 * needs only the geometry. Painting draws the polyline, then a start shape and an end shape turned
 * to match the direction of the first and last segments. The line color comes from validation
 * annotations on the relation's model element or its children; without any, the painter's
 * invalid-line paint and its default end-shape paints are used.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttEntryRelation;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.BasicGanttChartUI;
import com.quadalin.annotation.NotApi;
import com.quadalin.awt.GraphicalMath;
import com.quadalin.ganttchartdiagram.entries.ModelGanttChartRelation;
import com.quadalin.magicdraw.annotation.Annotation;
import com.quadalin.magicdraw.annotation.AnnotationManager;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.validation.ValidationConstants;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * @deprecated Internal source code.
 * This code can be obfuscated and changed on each build.
 */
@NotApi( reason = "Acme internal source code." +
                  " This code can be obfuscated and changed on each build." )
@Deprecated
public class GanttRelationPainter extends BasicGanttChartUI.BasicRelationPainter
{
    /**
     * Side, in pixels, of the square around the mouse point that a segment must cross to count as
     * a hit.
     */
    private static final int DEPTH = 4;

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public GanttRelationPainter()
    {
        super( 10, null, ARROW, UIDefaultsLookup.getInsets( "TaskBar.padding" ) );
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public boolean hitTest( GanttEntryRelation relation, GanttChart ganttChart, Point point )
    {
        // Returns true if any segment between consecutive points crosses a DEPTH square centred on
        // the point; for example, point (100, 50) tests the 4x4 square from (98, 48), and six
        // points give five segments.
        List< Point2D > bendPoints = computePoints( null, relation, ganttChart );
        if( bendPoints != null )
        {
            int r = DEPTH;
            for( int i = 0; i < bendPoints.size() - 1; i++ )
            {
                if( GraphicalMath.hasIntersection( ( int )bendPoints.get( i ).getX(), ( int )bendPoints.get( i ).getY(),
                        ( int )bendPoints.get( i + 1 ).getX(), ( int )bendPoints.get( i + 1 ).getY(),
                        ( int )( point.getX() - ( r / 2.0 ) ), ( int )( point.getY() - ( r / 2.0 ) ), r, r ) )
                {
                    return true;
                }
            }

        }
        return false;
    }

    private List< Point2D > computePoints( Graphics2D graphics2D,
            GanttEntryRelation relation, GanttChart ganttChart )
    {
        List< Point2D > bendPoints = new ArrayList<>();
        try
        {
            // Relation types 2 and 4 attach at the start of the predecessor bar, types 1 and 2 at
            // the start of the successor bar, and the rest at the bar ends.
            int relationType = relation.getRelationType();
            boolean fromStart = relationType == 2
                                || relationType == 4;
            boolean toStart;
            toStart = relationType == 1
                      || relationType == 2;

            int startIndex = getIndexOf( ganttChart, relation.getPredecessorEntry() );
            int endIndex = getIndexOf( ganttChart, relation.getSuccessorEntry() );

            // An entry not found in the chart gives null, so painting draws nothing and hitTest
            // returns false.
            if( startIndex < 0 || endIndex < 0 )
            {
                return null;
            }
            Rectangle startRec = startIndex != -1 ? ganttChart.getEntryRect( startIndex ) : null;
            Rectangle endRec = endIndex != -1 ? ganttChart.getEntryRect( endIndex ) : null;

            // Each side has an attach point on the bar and an end point offset from it by
            // getWidth(); the route runs from bar to offset point, then through row-boundary
            // transit points.
            Point2D startAt = getAttachPoint( graphics2D, ganttChart, startRec, startIndex, fromStart );
            Point2D startPoint = getEndPoint( graphics2D, ganttChart, startAt, fromStart, getWidth() );
            Point2D endAt = getAttachPoint( graphics2D, ganttChart, endRec, endIndex, toStart );
            Point2D endPoint = getEndPoint( graphics2D, ganttChart, endAt, toStart, getWidth() );

            // True when the stub runs rightwards from the bar; it decides where the transit point
            // for that side is placed.
            boolean lineDirectionForward = startPoint.getX() - startAt.getX() >= 0;
            Point2D startTransitPoint =
                    getRowBoundaryPoint( graphics2D, ganttChart, startRec, startIndex, startPoint, endRec,
                            endIndex, endPoint, relationType, lineDirectionForward );

            lineDirectionForward = endPoint.getX() - endAt.getX() >= 0;
            Point2D endTransitPoint =
                    getRowBoundaryPoint( graphics2D, ganttChart, endRec, endIndex, endPoint, startRec,
                            startIndex, startPoint, relationType, lineDirectionForward );

            // Points are added only after every computation succeeds, so an exception caught below
            // leaves the list empty and never partly filled.
            bendPoints.add( startAt );
            bendPoints.add( startPoint );
            bendPoints.add( startTransitPoint );
            bendPoints.add( endTransitPoint );
            bendPoints.add( endPoint );
            bendPoints.add( endAt );
        }
        catch( Exception e )
        {
            // do nothing
        }
        return bendPoints;
    }

    @Override
    public void paintRelation( Graphics graphics, GanttChart< Object, GanttEntry< Object > > ganttChart,
            GanttEntryRelation< GanttEntry< Object > > relation, boolean isOver, boolean isFromSelection )
    {
        // Drawing uses a copy of the graphics so that stroke and paint changes do not affect the
        // caller; the copy is disposed in finally.
        Graphics2D g2 = ( Graphics2D )graphics.create();
        try
        {
            List< Point2D > bendPoints = computePoints( g2, relation, ganttChart );
            if( bendPoints == null || bendPoints.isEmpty() )
            {
                return;
            }
            // The start shape faces along the first segment and the end shape along the last one,
            // reversed, so both arrows follow the line.
            boolean lineDirectionForward = bendPoints.get( 1 ).getX() - bendPoints.get( 0 ).getX() >= 0;
            boolean lineDirectionBackward = bendPoints.get( bendPoints.size() - 2 ).getX()
                                            - bendPoints.get( bendPoints.size() - 1 ).getX() >= 0;

            GeneralPath path = new GeneralPath();
            path.moveTo( ( float )bendPoints.get( 0 ).getX(), ( float )bendPoints.get( 0 ).getY() );
            for( int i = 1; i < bendPoints.size(); i++ )
            {
                path.lineTo( ( float )bendPoints.get( i ).getX(), ( float )bendPoints.get( i ).getY() );
            }

            Paint relationColor = getRelationColor( relation );
            // When a severity color is found, the end shape is outlined and filled with it;
            // otherwise the line is drawn as invalid and the end shape keeps its default paints.
            boolean forceLinePaintInvalid = relationColor == null;
            if( relationColor == null )
            {
                relationColor = getInvalidLinePaint();
            }
            BasicStroke underLineStroke = new BasicStroke( 2f );
            paintLine( g2, path, forceLinePaintInvalid,
                    getLineStroke(), getLinePaint(), underLineStroke, relationColor );
            paintShape( g2, ganttChart, bendPoints.get( 0 ),
                    transformShape( g2, ganttChart, getStartShape(), lineDirectionForward ), getStartShapeStroke(),
                    getStartShapeOutlinePaint(), getStartShapeFillPaint() );
            paintShape( g2, ganttChart, bendPoints.get( bendPoints.size() - 1 ),
                    transformShape( g2, ganttChart, getEndShape(), lineDirectionBackward ), getEndShapeStroke(),
                    forceLinePaintInvalid ? getEndShapeOutlinePaint() : relationColor,
                    forceLinePaintInvalid ? getEndShapeFillPaint() : relationColor );
        }
        finally
        {
            g2.dispose();
        }
    }

    /**
     * Returns the severity color of the first validation annotation on the relation element,
     * falling back to its children; returns null when the project is closed or closing, or when
     * there are no annotations.
     */
    private Color getRelationColor( GanttEntryRelation< GanttEntry< Object > > relation )
    {
        final Project project =
                Project.getProject( ( ( ModelGanttChartRelation )relation ).getRelationElement() );
        if( !project.isProjectClosed() && !project.isClosing() )
        {
            final AnnotationManager annotationManager = AnnotationManager.getInstance();
            List< Annotation > annotations =
                    annotationManager.getAnnotations( ( ( ModelGanttChartRelation )relation )
                            .getRelationElement(), ValidationConstants.VALIDATION_ONLY );
            if( !annotations.isEmpty() )
            {
                return annotations.get( 0 ).getSeverityColor();
            }
            else
            {
                annotations =
                        annotationManager.getAnnotationsOfChildren(
                                ( ( ModelGanttChartRelation )relation ).getRelationElement(),
                                ValidationConstants.VALIDATION_ONLY );
                if( !annotations.isEmpty() )
                {
                    return annotations.get( 0 ).getSeverityColor();
                }
            }
        }
        return null;
    }
}
