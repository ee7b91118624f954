/*
 * Supplies the paintable view of a Gantt chart diagram. It builds a GanttChartDiagramPanel inside
 * a JDialog that the shown code never displays, copies over the painters of the diagram's existing
 * surface, and wraps the panel in a GanttChartPaintable. createPanel packs and lays out the panel
 * so it has a size before any painting, and the panel's dispose also disposes that dialog. Element
 * location is delegated to a GanttElementsLocator.
 */
package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.NotApi;
import com.quadalin.magicdraw.ui.DiagramSurfacePainter;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.uml.symbols.DiagramElementsLocator;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.DiagramSurface;
import com.quadalin.magicdraw.uml.symbols.DummyDiagramObjectViewContainer;
import com.quadalin.magicdraw.uml.symbols.PaintableComponent;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;

@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartViewContainer extends DummyDiagramObjectViewContainer
{
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	public GanttChartViewContainer()
	{
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	public PaintableComponent getPaintableComponent()
	{
		// The painters are read from the diagram's current surface before the new panel is
		// created, because they are applied to the new panel's canvas afterwards.
		DiagramPresentationElement diagramPresentationElement = getDiagramPresentationElement();
		List<DiagramSurfacePainter> painters = getPainters(diagramPresentationElement);
		GanttChartDiagramPanel diagramPanel = createPanel(diagramPresentationElement);
		replacePainters(diagramPanel, painters);
		return new GanttChartPaintable(diagramPanel);
	}

	private static void replacePainters(DiagramWindowPanel diagramPanel, Collection<DiagramSurfacePainter> painters)
	{
		DiagramSurface drawSurface = diagramPanel.getDrawArea().getCanvas();
		// Painters are swapped only when some were found; an empty list leaves the new canvas with
		// its own default painters.
		if (!painters.isEmpty())
		{
			drawSurface.getPainters().forEach(drawSurface::removePainter);
			painters.forEach(drawSurface::addPainter);
		}
	}

	private static List<DiagramSurfacePainter> getPainters(DiagramPresentationElement diagramPresentationElement)
	{
		DiagramSurface drawSurface = diagramPresentationElement.getDiagramSurface();
		// A diagram without a surface yields an empty list, which replacePainters treats as
		// keeping the defaults.
		return drawSurface == null ? Collections.emptyList() : drawSurface.getPainters();
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	public static GanttChartDiagramPanel createPanel(DiagramPresentationElement diagramPresentationElement)
	{
		// The dialog serves as the top-level container so that pack can compute real sizes for the
		// panel.
		final JDialog dialog = new JDialog();
		GanttChartDiagramPanel diagramPanel = new GanttChartDiagramPanel(diagramPresentationElement, false, false)
		{
			@Override
			@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
			@Deprecated
			public void internalDispose()
			{
				super.internalDispose();
				// Disposing the panel also releases the dialog, so the window does not outlive the
				// panel.
				dialog.dispose();
			}
		};
		dialog.setContentPane(diagramPanel);
		// pack assigns preferred sizes, and the validate and doLayout calls below lay out the
		// children before the panel is painted.
		dialog.pack();
		diagramPanel.setVisible(true);
		diagramPanel.validate();
		diagramPanel.doLayout();
		return diagramPanel;
	}
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated

	@Override
	protected DiagramElementsLocator createDiagramElementsLocator()
	{
		return new GanttElementsLocator(getDiagramPresentationElement());
	}
}
