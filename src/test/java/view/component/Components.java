package view.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Test helper: shows a component in a frame, finds components in it, sends it keys and mouse
 * events, and answers a modal window from the event thread.
 */
final class Components {

    static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    /**
     * Runs answer on the event thread as soon as a window of the given type shows, then disposes
     * the window.
     */
    static <W extends Window> void whenShown(Class<W> type, Consumer<W> answer) {
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    timer.stop();
                    try {
                        answer.accept(type.cast(window));
                    } finally {
                        // A failed answer must not leave the caller blocked.
                        window.dispose();
                    }
                    return;
                }
            }
        });
        timer.start();
    }

    static void press(JComponent component, int keyCode) {
        component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode,
                KeyEvent.CHAR_UNDEFINED));
    }

    static void mouse(Component component, int id, int clickCount) {
        component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, 1, 1, clickCount, false,
                MouseEvent.BUTTON1));
    }

    static JFrame show(Component component, int width, int height) {
        JFrame frame = new JFrame();
        frame.add(component);
        frame.setSize(width, height);
        frame.setVisible(true);
        return frame;
    }

    static void onEdt(Runnable runnable) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
