/*
 * Shows a modal-style message box with one button per option string and returns which one was
 * pressed. The static show helpers each choose an icon type and a fixed set of button labels, then
 * call showMessage. The constructor builds the HTML label and sizes the dialog from the text width
 * and the button count. It then adds one button per option and makes the dialog visible. Each
 * button's listener records its 1-based position in result and disposes the dialog, and
 * showMessage returns that value.
 */
package view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;

import utility.ColorTense;
import utility.FConstant;
import utility.Futilities;
import utility.Icons;

/**
 * La classe FOptionPane est une classe personalisée de JOptionPane
 *
 *
 */
@SuppressWarnings("serial")
public class FOptionPane extends FDialog {

    /**
     * The caller's color wrapped as a ColorTense and handed to every option button; the superclass
     * gets its own separate ColorTense built from the same color.
     */
    private final ColorTense color;
    private final String[] options;

    /**
     * These four codes only choose the icon in IconFromMessageType; any other messageType value
     * leaves the label without an icon.
     */
    public static final int ERROR_MESSAGE = 1;
    public static final int QUESTION_MESSAGE = 2;
    public static final int WARNING_MESSAGE = 3;
    public static final int INFORMATIONS_MESSAGE = 4;
    private final JLabel messageLabel;
    private final int messageType;
    /**
     * Stays 0 until a button listener stores its 1-based option position, so 0 means no option
     * button was pressed.
     */
    private int result;

    public static int showErrorMessage(Color color, String title, String message) {
        String[] options = { "Ok" };
        return showMessage(color, title, message, FOptionPane.ERROR_MESSAGE, options);
    }

    /**
     * Returns 1 when "Supprimer" is pressed, 2 for "Annuler" and 0 if neither listener ran.
     */
    public static int showRemoveMessage(Color color, String title, String message) {
        String[] options = { "Supprimer", "Annuler" };
        return showMessage(color, title, message, FOptionPane.WARNING_MESSAGE, options);
    }

    public static int showWarningMessage(Color color, String title, String message) {
        String[] options = { "Ok" };
        return showMessage(color, title, message, FOptionPane.WARNING_MESSAGE, options);
    }

    public static int showQuestionMessage(Color color, String title, String message) {
        String[] options = { "Oui", "Non" };
        return showMessage(color, title, message, FOptionPane.QUESTION_MESSAGE, options);
    }

    public static int showInformationMessage(Color color, String title, String message) {
        String[] options = { "Ok" };
        return showMessage(color, title, message, INFORMATIONS_MESSAGE, options);
    }

    /**
     * The result is read right after the constructor returns, and the constructor's last step is
     * setVisible(true); it carries a button's number only if that call returns after the button
     * has disposed the dialog.
     */
    public static int showMessage(Color color, String title, String message, int messageType, String[] options) {
        FOptionPane fOptionPane = new FOptionPane(color, title, message, messageType, options);
        return fOptionPane.getResult();
    }

    /**
     * Crée un FOptionPane à partir des paramètres;
     *
     * @param color
     *            la couleur de fond du FOption pane.
     * @param message
     *            le message à afficher au utilisateur.
     */
    public FOptionPane(Color color, String title, String message, int messageType, String[] options) {
        super(new ColorTense(color), title);
        this.color = new ColorTense(color);
        this.options = options;
        this.messageType = messageType;

        // Wrapping the text in html tags makes the JLabel render the message as HTML, so markup
        // inside message is interpreted rather than shown literally.
        this.messageLabel = new JLabel("<html>" + message + "</html>", IconFromMessageType(this.messageType),
                JLabel.CENTER);
        this.messageLabel.setFont(FConstant.SEGOE_UI_13);
        this.messageLabel.setIconTextGap(20);
        this.messageLabel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        this.result = 0;

        // The label must exist before this call because the dialog width is measured from it, and
        // the dialog is shown only after the body and buttons are in place.
        initFoptionPane();

        this.setVisible(true);
    }

    /**
     * Cette méthode est utilisée pour construire, initier et afficher la boite
     * de dialogue.
     */
    private void initFoptionPane() {

        // Définir la taille de la boite de dialogue;
        if (Futilities.getStringLenght(messageLabel) < 500) {

            // Beyond two options, each button adds 80 px of width. For example, a 300 px message
            // gives 350 x 200 with two options and 300 + 50 + 3 * 80 = 590 with three. Text of 500
            // px or more is capped at 550 px before adding the buttons.
            if (options.length > 2) {
                setSize(new Dimension(Futilities.getStringLenght(messageLabel) + 50 + options.length * 80, 200));
            }
            else {
                setSize(new Dimension(Futilities.getStringLenght(messageLabel) + 50, 200));
            }
        }
        else {
            if (options.length > 2) {
                setSize(new Dimension(550 + options.length * 80, 200));
            }
            else {
                setSize(new Dimension(550, 200));
            }
        }

        // Centres the dialog over its parent window, or on the screen when there is no parent.
        this.setLocationRelativeTo(this.getParent());

        // intitialiser les bouttons;
        initFButton();

        // Construire le corp de la boite de dialogue;
        dialogBody.setLayout(new BorderLayout(5, 5));
        dialogBody.add(messageLabel, BorderLayout.CENTER);

    }

    public int getResult() {
        return this.result;
    }

    /**
     * Cette méthode est utilisée pour construire et initier les bouttons du
     * panel;
     */
    private void initFButton() {

        // Modifier la Position des composants ;
        this.dialogFooter.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));

        // Buttons are added in the order of options, so the i-th label maps to the result value i
        // + 1.
        for (int i = 0; i < options.length; i++) {
            FButton fButton = new FButton(options[i], null, color);
            fButton.setVertical();
            fButton.addActionListener(new FButtonActionListener((i + 1)));
            addFButton(fButton, 80);

            // Only the first option is bound to the ENTER key, so pressing Enter picks it, for
            // example "Supprimer" or "Oui".
            if (i == 0) {
                FAccelerator.setAccelerator(getRootPane(), fButton, "ENTER");
            }
        }
    }

    private Icon IconFromMessageType(int messageType) {

        switch (messageType) {
            case ERROR_MESSAGE:
                return Icons.getIcon("ErrorOptionpane.png");

            case QUESTION_MESSAGE:
                return Icons.getIcon("questionOptionPane.png");

            case WARNING_MESSAGE:
                return Icons.getIcon("warningOptionPane.png");

            case INFORMATIONS_MESSAGE:
                return Icons.getIcon("informationOptionPane.png");

        }
        return null;
    }

    private class FButtonActionListener implements ActionListener {

        private int i;

        public FButtonActionListener(int i) {
            this.i = i;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The result is stored before dispose so that it is already set when code waiting on
            // the dialog resumes.
            FOptionPane.this.result = this.i;
            FOptionPane.this.dispose();
        }
    }
}
