package view.component;

import java.util.Observable;

/**
 * Cette classe est utilisée pour donner un model à la classe FPluralDialog;
 *
*/
public class FPluralDialogModel extends Observable {

    private int showedElement;

    public FPluralDialogModel() {
        showedElement = 0;
    }

    public void updateShowedElement(int clickedButton) {
        showedElement = clickedButton;
        // Without setChanged, notifyObservers does nothing; observers are notified even when the
        // index is unchanged.
        setChanged();
        notifyObservers(clickedButton);
    }

    public void addElement() {

    }

    public int getShowedElement() {
        return showedElement;
    }
}
