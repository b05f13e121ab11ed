/*
 * Lists the kinds of events that form widgets and cards exchange, such as data changes, validation
 * steps and card actions.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.enumz;

public enum FwfEventType {
	// Events
	DATA_INFORMATION_CHANGED,
	VALIDATION_REQUEST,
	VALIDATION_READY,
	CARRIAGE_RETURN,
	CARD_DELETE,
	CARD_EDIT,
	CARD_ADD,
	CARD_RADIO_CLICKED,
	CARD_CHECKBOX_CLICKED,
	NEW_DATA,
	CALL_ACTION,
	EMAIL_ACTION,

	INITIALIZATION_STATUS;

	/**
	 * Each helper compares against one constant, and for an enum equals is identity. CALL_ACTION
	 * and EMAIL_ACTION have no helper, so callers compare them directly.
	 */
	public boolean isValidationRequest()		{	return equals(VALIDATION_REQUEST);		}
	public boolean isDataInformationChange()	{	return equals(DATA_INFORMATION_CHANGED);}
	public boolean isRadioClicked()				{	return equals(CARD_RADIO_CLICKED);		}
	public boolean isCheckboxClicked()				{	return equals(CARD_CHECKBOX_CLICKED);		}
	public boolean isValidationReady()			{	return equals(VALIDATION_READY);		}
	public boolean isCarriageReturn()			{	return equals(CARRIAGE_RETURN);			}
	public boolean isNewData()					{	return equals(NEW_DATA);				}
	public boolean isCardDelete()				{	return equals(CARD_DELETE);				}
	public boolean isCardEdit()					{	return equals(CARD_EDIT);				}
	public boolean isCardAdd()					{	return equals(CARD_ADD);				}
	public boolean isInitializationStatus()		{	return this.equals(INITIALIZATION_STATUS);	}
}
