/*
 * Mutable bean for one dataprocess row holding id, unrefined and refined text, and status; DbPool
 * fills it from query columns and writes it back keyed by id.
 */
package test;

public class DataprocessModel {
	private int id;
	private String unrefinedData;
	private String refinedData;
	private int status;
	
	/**
	 * Status 0 is the value DbPool's query selects on, so a default model looks unprocessed; id -1
	 * marks it as not tied to a row.
	 */
	public DataprocessModel(){
		this.setId(-1);
		this.setRefinedData("refined");
		this.setUnrefinedData("unrefined");
		this.setStatus(0);
	}

	
	public int getStatus() {
		return status;
	}


	public void setStatus(int status) {
		this.status = status;
	}


	public String getRefinedData() {
		return refinedData;
	}

	public void setRefinedData(String refinedData) {
		this.refinedData = refinedData;
	}

	public String getUnrefinedData() {
		return unrefinedData;
	}

	public void setUnrefinedData(String unrefinedData) {
		this.unrefinedData = unrefinedData;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	
}
