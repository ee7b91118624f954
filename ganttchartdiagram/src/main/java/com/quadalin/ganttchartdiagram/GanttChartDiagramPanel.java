/*
 * Hosts a Gantt chart diagram inside the diagram window framework and connects it to project
 * selection, actions and zoom. The chart object is created lazily by ensureGanttChart, cached in a
 * field and dropped again by internalDispose. setDiagramView installs the chart's panel and
 * listens for the chart pane being created; only then does it attach selection, focus and shortcut
 * hooks. Selected rows are turned into model elements for the project selection. The inner
 * GanttZoom turns zoom factors into row heights, fonts, scale-area period sizes and label gaps,
 * applied later on the Swing event thread.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.GanttChartPane;
import com.jidesoft.grid.TreeTable;
import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;
import com.quadalin.annotation.NotApi;
import com.quadalin.awt.ZoomObject;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.actions.ActionsConfiguratorsManager;
import com.quadalin.magicdraw.actions.ActionsProvider;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.core.Project;
import com.quadalin.magicdraw.ui.AbstractNonSymbolDiagramWindowPanel;
import com.quadalin.magicdraw.ui.BufferedImageDiagramWindowPanel;
import com.quadalin.magicdraw.ui.DefaultElementSelection;
import com.quadalin.magicdraw.ui.DefaultSelection;
import com.quadalin.magicdraw.ui.DiagramWindowPanel;
import com.quadalin.magicdraw.ui.DrawArea;
import com.quadalin.magicdraw.ui.SelectionProvider;
import com.quadalin.magicdraw.ui.SelectionProviderSetter;
import com.quadalin.magicdraw.ui.ZoomActionsConfigurator;
import com.quadalin.magicdraw.ui.diagrams.activation.BuildEnabledEntity;
import com.quadalin.magicdraw.ui.diagrams.activation.NonSymbolDiagramBuilder;
import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.magicdraw.ui.zoom.ZoomHelper;
import com.quadalin.magicdraw.uml.BaseElement;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import com.quadalin.ui.HiDPIScaleUtilities;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Gantt Chart diagram implementation, which is a {@link AbstractNonSymbolDiagramWindowPanel} implementation.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartDiagramPanel extends AbstractNonSymbolDiagramWindowPanel
{
	/**
	 * Actual Gantt chart instance.
	 */
	private GanttChartDiagram ganttChart;


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartDiagramPanel( DiagramPresentationElement diagramPE, boolean readOnly, boolean toolbarVisible )
	{
		// All setup is left to the superclass; the Gantt chart itself is only created on first
		// use.
		super( diagramPE, readOnly, toolbarVisible );
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected Zoom createZoom()
	{
		// GanttZoom is an inner class, so the zoom reads this panel's current ganttChart field
		// whenever it applies a factor.
		return new GanttZoom();
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected AMConfigurator getZoomActionsConfigurator()
	{
		// The configurator restricts the inherited zoom levels to the range this diagram accepts.
		return new ZoomActionsConfigurator()
		{
			@Override
			@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
			@Deprecated
			public int[] getZoomLevels()
			{
				// Keep only the levels between the bounds, then add the bounds themselves
				int minZoomLevel = Math.round( 80.0f );
				// The bounds are the fixed whole numbers 80 and 300; Math.round of whole floats
				// keeps them unchanged.
				int maxZoomLevel = Math.round( 300.0f );

				int[] zoomLevels = super.getZoomLevels();
				// The comparisons are strict, so the bounds are dropped here even if the inherited
				// levels contain them, and added back exactly once below.
				List<Integer> filteredLevels = new ArrayList<Integer>(
						Arrays.asList( Arrays.stream( zoomLevels ).boxed().toArray( Integer[]::new ) ) ).stream().filter(
						v -> (v > minZoomLevel && v < maxZoomLevel) ).collect( Collectors.toList() );

				// The maximum goes first and the minimum last; for example, inherited levels {400,
				// 200, 100, 50} filter to {200, 100} and come out as {300, 200, 100, 80}.
				filteredLevels.add( 0, maxZoomLevel );
				filteredLevels.add( minZoomLevel );
				return filteredLevels.stream().mapToInt( Integer::intValue ).toArray();
			}
		};
	}


	@Override
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void setDiagramView( DiagramPresentationElement diagramPE )
	{
		JPanel rootPanel = getContentPanel();
		// Clearing the content panel first keeps earlier views from piling up when the view is set
		// again.
		rootPanel.removeAll();
		// Create and init Gantt Chart
		final GanttChartDiagram ganttChart = ensureGanttChart( true );
		// The result can be null only if the chart factory returned null, in which case nothing is
		// installed and the superclass view is not set.
		if( ganttChart != null )
		{
			final JPanel ganttViewPanel = ganttChart.getPanel();
			rootPanel.add( ganttViewPanel );
			// Update size
			ganttViewPanel.setPreferredSize( getPreferredSize() );
			ganttViewPanel.setSize( getSize() );
			// The chart pane does not exist until the chart creates it, so the tree and chart
			// hooks are deferred until the "GanttChartPaneCreated" event arrives.
			ganttChart.addPropertyChangeListener( (PropertyChangeEvent evt) -> {
				if( "GanttChartPaneCreated".equals( evt.getPropertyName() ) )
				{
					// Hook selection processing
					final com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane chartPane = ganttChart.getChartComponent();
					final com.jidesoft.gantt.GanttChart chart = chartPane.getGanttChart();
					// Properly process model Selection when selection changed in the tree or in pane
					chart.getSelectionModel().addListSelectionListener(
							e -> updateSelection( diagramPE, ganttChart ) );
					// Fire selection change on getting focus in the tree or in pane
					FocusAdapter focusListener = new FocusAdapter()
					{
						@Override
						public void focusGained( FocusEvent e )
						{
							updateSelection( diagramPE, ganttChart );
						}
					};
					TreeTable treeTable = chartPane.getTreeTable();
					treeTable.addFocusListener( focusListener );
					chart.addFocusListener( focusListener );
					// Short-cut actions and keys have to be bound to tree and chart pane.
					registerShortcutActions( treeTable );
					registerShortcutActions( chart );
					// Action enablement depends on the chart pane, so both managers are refreshed
					// once the pane exists; either manager may not have been created yet.
					final ActionsManager cmdActionsMan = getCommandBarActionsManager();
					if( cmdActionsMan != null )
					{
						cmdActionsMan.updateStateForAllActions();
					}
					final ActionsManager shortcutsActionsMan = getShortcutActionsManager();
					if( shortcutsActionsMan != null )
					{
						shortcutsActionsMan.updateStateForAllActions();
					}
				}
			} );
			// The listener is registered before build() runs, so a pane-created event fired while
			// building is not missed.
			super.setDiagramView( diagramPE );
			ganttChart.build();
		}
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public JPanel getDrawAreaTopPanel()
	{
		// getGanttChart does not create the chart, so this relies on the chart already existing.
		return getGanttChart().getView().getTopPanel();
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public NotificationPanel getNotificationPanel()
	{
		return getGanttChart().getView().getNotificationPanel();
	}


	private void updateSelection( DiagramPresentationElement diagramPE, GanttChartDiagram ganttChart )
	{
		// The selection is built from the chart's currently selected rows and becomes the
		// selection of the project that owns the diagram.
		SelectionProviderSetter.getInstance( Project.getProject( diagramPE ) ).setSelection(
				createSelection( ganttChart ) );
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public GanttChartDiagram getGanttChart()
	{
		// This never creates the chart: it returns null until setDiagramView, an action factory or
		// another creating call has run, and again after internalDispose.
		return ensureGanttChart( false );
	}


	@CheckForNull
	private GanttChartDiagram ensureGanttChart( boolean create )
	{
		GanttChartDiagram ret = ganttChart;
		// Creation happens only when requested and nothing is cached; the new instance stays in
		// the field and is reused by every later call.
		if( ganttChart == null && create )
		{
			final DiagramPresentationElement diagramElement = getDiagramPresentationElement();
			// When other actions are enabled, the chart comes from GanttChartManager and is cast;
			// otherwise it is built directly with this panel's toolbar visibility.
			if( isCreateOtherActions() )
			{
				ganttChart = (GanttChartDiagram) GanttChartManager.createGanttChart( diagramElement );
			}
			else
			{
				ganttChart = new GanttChartDiagram( diagramElement, isToolbarVisible() );
			}
			ret = ganttChart;
		}
		return ret;
	}


	@CheckForNull
	private com.jidesoft.gantt.GanttChart getGanttChartControl()
	{
		// The field is read once into a local, so the navigation below works on one consistent
		// instance.
		final GanttChartDiagram gc = ganttChart;
		if( gc != null )
		{
			final com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane chartPane = gc.getChartComponent();
			if( chartPane != null )
			{
				// This returns null while there is no chart or while its pane has not been created
				// yet.
				return chartPane.getGanttChart();
			}
		}
		return null;
	}


	@Override
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void internalDispose()
	{
		final GanttChartDiagram gantt = ganttChart;
		if( gantt != null )
		{
			// The closed event is fired before dispose, so listeners still see a live chart.
			gantt.fireEvent( "GanttChartClosed", gantt, "" );
			gantt.dispose();
			// After the field is cleared, non-creating accessors return null and a creating call
			// would build a new chart.
			ganttChart = null;
		}
		super.internalDispose();
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public ActionsManager getDiagramContextActions( PresentationElement[] selection,
			PresentationElement requestor )
	{
		// Context actions are looked up under the fixed type id "Class Diagram", not under the
		// chart settings' own type id used for the command bar.
		return ActionsProvider.getInstance().getDiagramContextActions( "Class Diagram",
				getDiagramPresentationElement(), selection, requestor );
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public ActionsManager getDiagramContextToolbarActions( PresentationElement requestor )
	{
		return ActionsProvider.getInstance().getDiagramContextToolbarActions( "Class Diagram", requestor );
	}


	@Override
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected ActionsManager createShortcutsActions()
	{
		// This call may create the chart, because the shortcut actions need a chart attached to
		// them.
		ActionsManager actions = super.createShortcutsActions();
		final GanttChartDiagram gc = ensureGanttChart( true );
		if( gc != null )
		{
			GanttChartUtils.setGanttChartToActions( actions, gc );
		}
		return actions;
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public DrawArea createDrawArea()
	{
		// The canvas shares this panel's zoom, so repainting the canvas also reapplies the current
		// zoom factor to the chart.
		return new DrawArea( new GanttZoomCanvas( getZoom() ) );
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected ActionsManager createCommandBarActions()
	{
		// The chart is created here if needed and is expected to be non-null, because its settings
		// supply the diagram type id.
		GanttChartDiagram gc = ensureGanttChart( true );
		ActionsManager ret = new ActionsManager( null );
		String diagramTypeId = gc.getSettings().getDiagramTypeId();
		ActionsManager commandBarActionsManager = ActionsProvider.getInstance().getDiagramCommandBarActions(
				diagramTypeId );
		ActionsConfiguratorsManager.getInstance().configureDiagramToolbarAM( diagramTypeId,
				commandBarActionsManager );
		// The result is a new manager that takes only the non-empty categories, and only after the
		// configurators have adjusted the provider's command bar actions.
		commandBarActionsManager.getCategories().stream().filter( e -> !e.isEmpty() ).forEach(
				e -> ret.addCategory( e ) );
		GanttChartUtils.setGanttChartToActions( ret, gc );
		return ret;
	}


	@Override
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public void invalidateAndRepaint()
	{
		final GanttChartDiagram gc = ganttChart;
		if( gc != null )
		{
			com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane chartPane = gc.getChartComponent();
			if( chartPane != null )
			{
				chartPane.repaint();
				// The cast relies on createZoom having produced a GanttZoom.
				GanttZoom zoom = (GanttZoom) getZoom();
				// Zooming from 1.0 to the current factor runs the zoom again, so
				// GanttZoom.zoomFromTo can reapply the scaled sizes and repaint the panel.
				zoom.zoomFromTo( 1.0f, zoom.getZoomObject().getZoomFactor(), null );
			}
		}
		super.invalidateAndRepaint();
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected DiagramWindowPanel.DiagramViewModelElementProvider createModelElementProvider()
	{
		return new DiagramWindowPanel.DiagramViewModelElementProvider( this )
		{
			// The first of getElements, or null when there is no chart.
			public Element getElement()
			{
				final List<Element> elements = getElements();
				return elements.isEmpty() ? null : elements.get( 0 );
			}


			@Nonnull
			public List<Element> getElements()
			{
				// With a chart present the list is never empty: it holds the diagram element when
				// nothing is selected, otherwise the first model element of each selected entry,
				// in row order.
				List<Element> ret = new ArrayList<Element>();
				GanttChart gantt = GanttChartDiagramPanel.this.getGanttChart();
				if( gantt != null )
				{
					List<AbstractModelGanttEntry> selEntries = getSelectedEntries( gantt );
					if( selEntries.isEmpty() )
					{
						ret.add( gantt.getDiagramElement() );
					}
					else
					{
						for( AbstractModelGanttEntry mge : selEntries )
						{
							ret.add( mge.getElements().get( 0 ) );
						}
					}
				}
				return ret;
			}
		};
	}


	/**
	 * Converts the selected row indices into entries; entries at selected rows are cast to
	 * AbstractModelGanttEntry and null entries are dropped, so selected rows {0, 2} with an entry
	 * only at row 2 give one entry.
	 */
	static List<AbstractModelGanttEntry> getSelectedEntries( GanttChart ganttChart )
	{
		List<AbstractModelGanttEntry> ret = new ArrayList<AbstractModelGanttEntry>();
		if( ganttChart != null )
		{
			GanttChartPane chartPane = ganttChart.getGanttChartPane();
			if( chartPane != null )
			{
				int[] selRows = chartPane.getGanttChart().getSelectedRows();
				// A missing chart, a missing pane or no selected rows all give an empty list,
				// never null.
				if( selRows.length != 0 )
				{
					ret = Arrays.stream( selRows ).mapToObj(
							i -> (AbstractModelGanttEntry) chartPane.getGanttChart().getEntryAt(
									i ) ).filter( Objects::nonNull ).collect( Collectors.toList() );
				}
			}
		}
		return ret;
	}


	@CheckForNull
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected SelectionProvider.Selection getSelection()
	{
		// Unlike the selection listener, this returns null while the chart has not been created,
		// because getGanttChart does not create it.
		SelectionProvider.Selection selection = null;
		final GanttChartDiagram gantt = getGanttChart();
		if( gantt != null )
		{
			selection = createSelection( gantt );
		}
		return selection;
	}


	private static SelectionProvider.Selection createSelection( GanttChart ganttChart )
	{
		List<AbstractModelGanttEntry> selEntries = getSelectedEntries( ganttChart );
		Diagram diagram = ganttChart.getDiagramElement();
		// Each entry is paired with its first element and the diagram; with nothing selected the
		// list is empty and the selection carries only the diagram.
		List elementSelections = selEntries.stream().map(
				e -> new DefaultElementSelection( (BaseElement) e.getElements().get( 0 ), e, diagram ) ).collect(
				Collectors.toList() );
		return new DefaultSelection( elementSelections, diagram );
	}


	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	protected boolean isShowTextInCommandBarButtons()
	{
		// Asking for the button style may create the chart, since the flag lives in its settings.
		return ensureGanttChart( true ).getSettings().isShowTextInToolbar();
	}


	@CheckForNull
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public NonSymbolDiagramBuilder getDiagramBuilder()
	{
		// No builder is provided for this panel.
		return null;
	}


	@CheckForNull
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	public BuildEnabledEntity getBuildEnabledEntity()
	{
		// No build-enabled entity is provided for this panel.
		return null;
	}

	/**
	 * A canvas whose repaint reapplies the Gantt zoom before painting, so the chart's sizes follow
	 * the zoom factor.
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	private class GanttZoomCanvas extends BufferedImageDiagramWindowPanel.BufferedImageDiagramCanvas
	{
		/**
		 * The zoom is kept here so repaint can check that it is a GanttZoom before applying it.
		 */
		private Zoom zoom;


		@Deprecated
		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		public GanttZoomCanvas( Zoom customZoom )
		{
			super( customZoom );
			zoom = customZoom;
		}


		@Override
		public void repaint()
		{
			final GanttChartDiagram gantt = ganttChart;
			if( gantt != null )
			{
				com.quadalin.ganttchartdiagram.ui.BaseGanttChartPane chartPane = gantt.getChartComponent();
				// The zoom is applied only once the pane exists; the sizes themselves change
				// later, because applyZoom defers its work.
				if( chartPane != null && zoom instanceof GanttZoom )
				{
					GanttZoom ganttZoom = (GanttZoom) zoom;
					ganttZoom.applyZoom( ganttZoom.getZoomObject().getZoomFactor() );
					chartPane.repaint();
				}
			}
			super.repaint();
		}
	}

	/**
	 * Zoom for the Gantt view: it resizes rows, fonts, the time scale and label gaps instead of
	 * scaling a drawn image.
	 */
	@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
	@Deprecated
	final public class GanttZoom extends Zoom
	{
		/**
		 * The UI-scaled unit size, used as the zoom object's unit factor and as the target of
		 * fitToWindow.
		 */
		private int unitScale = HiDPIScaleUtilities.scaleUI( 1 );


		@Deprecated
		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		public GanttZoom()
		{

		}


		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		protected DiagramPresentationElement getDiagram()
		{
			return GanttChartDiagramPanel.this.getDiagramPresentationElement();
		}


		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public JComponent getZoomComponent()
		{
			// This reads the field directly, so it assumes the chart exists.
			return ganttChart.getChartComponent();
		}


		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		protected ZoomObject createZoomObject()
		{
			// The step size comes from the environment diagram options, and the factor range from
			// the Gantt chart constants.
			return new ZoomObject( unitScale,
					Application.getInstance().getEnvironmentOptions().getDiagramOptions().getZoomStepSize(), GanttChartConstants.MIN_GANTTCHART_ZOOM,
					GanttChartConstants.MAX_GANTTCHART_ZOOM );
		}


		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public boolean getZoomToSelectionFlag()
		{
			// Zooming to the selection is turned off for this view.
			return false;
		}


		@Override
		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public boolean zoomFromTo( float fromFactor, float toFactor, @CheckForNull Point point )
		{
			// Without a chart nothing changes and false is returned; otherwise sizes are reapplied
			// only when the superclass reports a change, but the panel is repainted either way.
			boolean changeZoom = false;
			if( ganttChart != null )
			{
				changeZoom = super.zoomFromTo( fromFactor, toFactor, point );
				if( changeZoom )
				{
					applyZoom( getZoomObject().getZoomFactor() );
				}
				// Repaint the whole panel
				GanttChartDiagramPanel.this.repaint();
			}
			return changeZoom;
		}


		@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
		@Deprecated
		public void fitToWindow( boolean useMargins )
		{
			final GanttChartDiagram gantt = GanttChartDiagramPanel.this.getGanttChart();
			if( gantt != null && gantt.getChartComponent() != null )
			{
				// Fitting does not measure the window: it zooms from the current factor back to
				// unitScale.
				zoomFromTo( getZoomObject().getZoomFactor(), unitScale, null );
			}
		}


		/**
		 * Apply the zoom to the Gantt table and chart.
		 *
		 * It does this:
		 * <ul>
		 * <li>scales the scale area, entries height and paddings between labels</li>
		 * <li>updates fonts of the table and its header</li>
		 * </ul>
		 *
		 * @param zoomFactor zoom factor to apply
		 */
		private void applyZoom( float zoomFactor )
		{
			// The work runs later on the Swing event thread, so callers return before the sizes
			// change; the local ganttChart is the chart control and hides the field, which is
			// reached through the outer instance.
			Runnable r = () -> {
				com.jidesoft.gantt.GanttChart ganttChart = getGanttChartControl();
				// The control is looked up when the task runs, so a chart disposed after the task
				// was scheduled is skipped.
				if( ganttChart != null )
				{
					// Apply height of rows for the table
					final TreeTable treeTable = GanttChartDiagramPanel.this.ganttChart.getChartComponent().getTreeTable();
					// The chart and the tree table get the same row height, so the table rows stay
					// lined up with the chart bars.
					int rowHeight = ZoomHelper.getScaledSize( getDefaultRowHeight(), zoomFactor );
					ganttChart.setRowHeight( rowHeight );
					treeTable.setRowHeight( rowHeight );
					// Adjust font size
					float fontSize = ZoomHelper.getScaledSize( GanttChartConstants.DEFAULT_FONT_SIZE, zoomFactor );
					treeTable.setFont( treeTable.getFont().deriveFont( fontSize ) );
					treeTable.getTableHeader().setFont( treeTable.getTableHeader().getFont().deriveFont( fontSize ) );
					// Set the zoom factor and adjust the scale
					GanttChartDiagramPanel.this.ganttChart.getView().getZoomHandler().zoomTo( zoomFactor );
					// Scale the scale area (e.g. Months)
					scaleScaleArea( ganttChart, zoomFactor );
					// Padding between labels
					scaleLabelGap( ganttChart, zoomFactor );
				}
				// The panel is laid out again whether or not a chart was found.
				GanttChartDiagramPanel.this.validate();
			};
			SwingUtilities.invokeLater( r );
		}


		private void scaleScaleArea( com.jidesoft.gantt.GanttChart ganttChart, float zoomFactor )
		{
			int width = ZoomHelper.getScaledSize( GanttChartConstants.DEFAULT_SMALLEST_PERIOD_WIDTH, zoomFactor );
			// The period height starts from a base of 25 pixels, and both width and height are
			// scaled by the same factor.
			int height = ZoomHelper.getScaledSize( 25, zoomFactor );
			Dimension newPeriodSize = new Dimension( width, height );
			ganttChart.getScaleArea().setPreferredPeriodSize( newPeriodSize );
		}


		private void scaleLabelGap( com.jidesoft.gantt.GanttChart ganttChart, float zoomFactor )
		{
			int defaultGap = GanttChartDiagramPanel.this.ganttChart.getSettings().getLabelEntryGap(
					GanttChartDiagramPanel.this.ganttChart );
			// A configured gap of zero or less leaves the chart's current label gap unchanged.
			if( defaultGap > 0 )
			{
				ganttChart.setLabelEntryGap( ZoomHelper.getScaledSize( defaultGap, zoomFactor ) );
			}
		}


		private int getDefaultRowHeight()
		{
			// The chart settings supply the base row height; with no chart, the UI-scaled default
			// entry row height is used instead.
			int defaultRowHeight;
			final GanttChartDiagram gantt = GanttChartDiagramPanel.this.ganttChart;
			if( gantt != null )
			{
				defaultRowHeight = gantt.getSettings().getDefaultGanttChartRowHeight( gantt );
			}
			else
			{
				defaultRowHeight = HiDPIScaleUtilities.scaleUI( GanttChartConstants.DEFAULT_ROW_HEIGHT_FOR_ENTRY );
			}
			return defaultRowHeight;
		}
	}
}
