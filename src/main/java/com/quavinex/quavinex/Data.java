/*
 * Top-level object that Gson serializes in ComboSyncWebS, holding the user id and the combos and
 * comboInfo arrays built there. toString lists each combo and then each ComboInfo, and both arrays
 * must be set first because it iterates them directly.
 */
package com.quavinex.quavinex;

public class Data {
private int user_id;

private ComboInfo[] comboInfo;
private CombosPlayers[] combos;

public CombosPlayers[] getCombos() {
	return combos;
}

/**
 * Package-private, so only classes in this package can create a Data.
 */
Data(int userId) {
	this.user_id = userId;
}



public ComboInfo[] getComboInfo() {
	return comboInfo;
}

public void setCombos(CombosPlayers[] combos) {
	this.combos = combos;
}

public void setCombosInfo(ComboInfo[] comboInfo) {
	this.comboInfo = comboInfo;
}
@Override
public String toString() {
StringBuilder formatted = new StringBuilder();
formatted.append("Combos: ");
for(CombosPlayers combo : combos) {
formatted.append("\n").append(combo);
}

formatted.append("\n\nComboInfo");
for(ComboInfo info : comboInfo) {
	formatted.append("\n").append(info);
	}

return formatted.toString();
}
}
