// Stand-in for the client host's manager, including its server connection: neither the host nor
// the server is part of this project.
package com.as.client.asui.common;

import com.as.common.messages.PartInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;

import org.openide.windows.TopComponent;

public final class ClientManager
{
    private static final ClientManager instance = new ClientManager();
    private final LoginInfo loginInfo = new LoginInfo();
    private final Vector<Object> accounts = new Vector<>();
    private final Map<Long, PartInfo> partsMap = new HashMap<>();
    private final Configuration configuration = new Configuration();
    private final List<Object> sentMessages = new ArrayList<>();
    private JFrame mainFrame;

    public static ClientManager getInstance()
    {
        return instance;
    }

    public LoginInfo getLoginInfo() { return loginInfo; }
    public Vector<Object> getAccounts() { return accounts; }
    public Map<Long, PartInfo> getPartsMap() { return partsMap; }
    public Configuration getConfiguration() { return configuration; }
    /** What sendMessage was given, oldest first. */
    public List<Object> getSentMessages() { return sentMessages; }

    public synchronized JFrame getMainFrame()
    {
        if (mainFrame == null)
            mainFrame = new JFrame("Client");
        return mainFrame;
    }

    /** The opened window of that name, or null. */
    public TopComponent findComponent(String name)
    {
        for (TopComponent component : TopComponent.getRegistry().getOpened())
            if (name.equals(component.getName()))
                return component;
        return null;
    }

    /** Stands in for the server connection: keeps the message and prints it with its fields. */
    public synchronized void sendMessage(Object message)
    {
        sentMessages.add(message);
        StringBuilder text = new StringBuilder("sent ").append(message.getClass().getSimpleName());
        for (Class<?> type = message.getClass(); type != Object.class; type = type.getSuperclass())
            for (Field field : type.getDeclaredFields())
            {
                field.setAccessible(true);
                try
                {
                    text.append(' ').append(field.getName()).append('=').append(field.get(message));
                }
                catch (IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        System.out.println(text);
    }
}
