package com.hf.oa.bean;

/**
 * One entry of the home grid: its label, icon, the screen it opens and whether its badge shows.
 */
public class MainFunBean {
    private final String name;
    private final int icon;
    private final Class<?> target;
    private final int type;
    private boolean newMsg;

    /**
     * @param type the "type" extra the screen gets, or -1 for none
     */
    public MainFunBean(String name, int icon, Class<?> target, int type) {
        this.name = name;
        this.icon = icon;
        this.target = target;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public boolean isNewMsg() {
        return newMsg;
    }

    public void setNewMsg(boolean newMsg) {
        this.newMsg = newMsg;
    }
}
