package view.component;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import utility.ColorTense;
import utility.FConstant;

@SuppressWarnings("serial")
public class FPeriodChooser extends JPanel {

	private final ColorTense rollOverColor;
	private FDateChooser debutDateChooser;
	private FDateChooser finDateChooser;
	private JLabel debutLabel;
	private JLabel finLabel;

	/**
	 * Créer un FPeriodChooser à partir d'une rollOverColor, d'une date de
	 * début et d'une date de fin.
	 *
	 * @param rollOverColor
	 *            la couleur utilisée lors du rollOver.
	 * @param debutDate
	 *            La date de début par défaut affichée.
	 * @param finDate
	 *            La date de fin par défaut affichée.
	 */
	public FPeriodChooser(ColorTense rollOverColor, Date debutDate, Date finDate) {
		// Must be assigned before initDateChoosers, which builds both calendars with this colour.
		this.rollOverColor = rollOverColor;
		setOpaque(false);
		initDateChoosers();
		// The layout refers to the labels and choosers, so it has to run after they are created.
		initLayout();

		// A null date leaves the chooser at its own default rather than clearing it.
		if (debutDate != null) {
			this.debutDateChooser.setDate(debutDate);
		}

		if (finDate != null) {
			this.finDateChooser.setDate(finDate);
		}
	}

	/**
	 * Créer un FPeriodChooser à partir d'une rollOverColor, sans dates par
	 * défaut.
	 *
	 * @param rollOverColor
	 *            la couleur utilisée lors du rollOver.
	 */
	public FPeriodChooser(ColorTense rollOverColor) {
		this(rollOverColor, null, null);
	}

	public FPeriodChooser() {
		this(new ColorTense(Color.GRAY));
	}

	/**
	 * initialise les choosers
	 */
	private void initDateChoosers() {
		this.debutDateChooser = new FDateChooser(new FCalendar(this.rollOverColor), this.rollOverColor);
		this.finDateChooser = new FDateChooser(new FCalendar(this.rollOverColor), this.rollOverColor);
		this.debutLabel = new JLabel("Debut :");
		this.debutLabel.setFont(FConstant.SEGOE_UI_13);
		this.finLabel = new JLabel("Fin :");
		this.finLabel.setFont(FConstant.SEGOE_UI_13);
	}

	/**
	 * creer l'agencement des composants du Panel;
	 */
	private void initLayout() {

		GroupLayout gLayout = new GroupLayout(this);
		this.setLayout(gLayout);
		GroupLayout.ParallelGroup dateParallelGroup;
		GroupLayout.ParallelGroup labelParallelGroup;
		GroupLayout.SequentialGroup finalSequentialGroup;
		GroupLayout.ParallelGroup finalParallelGroup;
		GroupLayout.SequentialGroup centralizedSequentialGroup;
		GroupLayout.SequentialGroup dateSequentialGroup;
		GroupLayout.SequentialGroup labelSequentialGroup;

		labelSequentialGroup = gLayout.createSequentialGroup();
		dateSequentialGroup = gLayout.createSequentialGroup();
		labelParallelGroup = gLayout.createParallelGroup();
		dateParallelGroup = gLayout.createParallelGroup();
		finalSequentialGroup = gLayout.createSequentialGroup();
		finalParallelGroup = gLayout.createParallelGroup();
		centralizedSequentialGroup = gLayout.createSequentialGroup();
		// Vertically, each label row is fixed at 30 px with a 5 px gap between rows, matching the
		// chooser rows so that each label lines up with its chooser.
		labelSequentialGroup.addComponent(this.debutLabel, 30, 30, 30);
		labelSequentialGroup.addGap(5);
		labelSequentialGroup.addComponent(this.finLabel, 30, 30, 30);
		// Horizontally, the label column is fixed at 50 px wide.
		labelParallelGroup.addComponent(this.debutLabel, 50, 50, 50);
		labelParallelGroup.addComponent(this.finLabel, 50, 50, 50);
		dateSequentialGroup.addComponent(this.debutDateChooser, 30, 30, 30);
		dateSequentialGroup.addGap(5);
		dateSequentialGroup.addComponent(this.finDateChooser, 30, 30, 30);
		dateParallelGroup.addComponent(this.debutDateChooser);
		dateParallelGroup.addComponent(this.finDateChooser);
		// Horizontal order is: 5 px gap, labels, choosers, 5 px gap.
		finalSequentialGroup.addGap(5);
		finalSequentialGroup.addGroup(labelParallelGroup);
		finalSequentialGroup.addGroup(dateParallelGroup);
		finalSequentialGroup.addGap(5);
		finalParallelGroup.addGroup(labelSequentialGroup);
		finalParallelGroup.addGroup(dateSequentialGroup);
		// Adding 10 px above and below gives a total height of 10 + 30 + 5 + 30 + 10 = 85 px.
		centralizedSequentialGroup.addGap(10);
		centralizedSequentialGroup.addGroup(finalParallelGroup);
		centralizedSequentialGroup.addGap(10);
		gLayout.setHorizontalGroup(finalSequentialGroup);
		gLayout.setVerticalGroup(centralizedSequentialGroup);
	}

	/**
	 * @return la date de début de la période sélectionnée.
	 */
	public Date getDebutDate() {
		// Returns null when no date is chosen.
		return this.debutDateChooser.getDate();
	}

	/**
	 * @return la date de fin de la période sélectionnée.
	 */
	public Date getFinDate() {
		return this.finDateChooser.getDate();
	}

	/**
	 * Ajouter un PropertyChangeListener à le champ contenant la date de début
	 * de la période.
	 *
	 * @param listener
	 *            le PropertyChangeListener à ajouter.
	 */
	public void addDebutPropertyChangeListener(PropertyChangeListener listener) {
		// The listener is attached to the date editor rather than the chooser, so it sees the
		// editor's property changes.
		this.debutDateChooser.getDateEditor().addPropertyChangeListener(listener);
	}

	/**
	 * Ajouter un PropertyChangeListener à le champ contenant la date de fin de
	 * la période.
	 *
	 * @param listener
	 *            le PropertyChangeListener à ajouter.
	 */
	public void addFinPropertyChangeListener(PropertyChangeListener listener) {
		this.finDateChooser.getDateEditor().addPropertyChangeListener(listener);
	}

	public void clearChoosedPeriod() {
		this.debutDateChooser.setDate(null);
		this.finDateChooser.setDate(null);
	}
}
