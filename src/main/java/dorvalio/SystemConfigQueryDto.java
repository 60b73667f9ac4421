/*
 * Serializable query holder that pairs an organization code with a conigCode, meant to be passed
 * to SystemConfigApi.querySystemValues; it can be built empty and filled through setters, or built
 * with both codes at once.
 */
package dorvalio;

import java.io.Serializable;

public class SystemConfigQueryDto implements Serializable {
	
	private String organizationCode;
	
	private String conigCode;

	public SystemConfigQueryDto(){
		
	}
	
	/**
	 * Sets both codes in one step, and stores null arguments as given.
	 */
	public SystemConfigQueryDto(String organizationCode, String conigCode){
		this.organizationCode=organizationCode;
		this.conigCode=conigCode;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getConigCode() {
		return conigCode;
	}

	public void setConigCode(String conigCode) {
		this.conigCode = conigCode;
	}
	
}
