package com.pelvafen.tomp.module.authen.authenmodel;

/**
 * Plain holder for a user's identity and company details. The setters store values as given, with
 * no checks.
 */
public class UserBase {

	private String driverId;
	private Integer driverType;
	private String userCnName;// 真实姓名
	private String userIdCard;// 身份证号码
	/**
	 * This is a primitive, so it reads false until it is set.
	 */
	private boolean companyThreeToOne;//三证合一公司 true是 false不是
	private String companyName;//公司名称
	private String companyPrincipalName;
	private Integer shipperType;
		
	public Integer getShipperType() {
		return shipperType;
	}
	
	public void setShipperType(Integer shipperType) {
		this.shipperType = shipperType;
	}
	
	/**
	 * @return the driverId
	 */
	public String getDriverId() {
		return driverId;
	}

	/**
	 * @param driverId
	 *            the driverId to set
	 */
	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	/**
	 * @return the driverType
	 */
	public int getDriverType() {
		// Reads 0 if driverType was never set. toString prints null for the same field instead.
		return driverType == null ? 0 : driverType;
	}

	/**
	 * @param driverType
	 *            the driverType to set
	 */
	public void setDriverType(int driverType) {
		this.driverType = driverType;
	}

	/**
	 * @return the userCnName
	 */
	public String getUserCnName() {
		return userCnName;
	}

	/**
	 * @param userCnName
	 *            the userCnName to set
	 */
	public void setUserCnName(String userCnName) {
		this.userCnName = userCnName;
	}

	/**
	 * @return the userIdCard
	 */
	public String getUserIdCard() {
		return userIdCard;
	}

	/**
	 * @param userIdCard
	 *            the userIdCard to set
	 */
	public void setUserIdCard(String userIdCard) {
		this.userIdCard = userIdCard;
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @return the companyPrincipalName
	 */
	public String getCompanyPrincipalName() {
		return companyPrincipalName;
	}

	/**
	 * @param companyPrincipalName
	 *            the companyPrincipalName to set
	 */
	public void setCompanyPrincipalName(String companyPrincipalName) {
		this.companyPrincipalName = companyPrincipalName;
	}

	/**
	 * @return the companyThreeToOne
	 */
	public boolean isCompanyThreeToOne() {
		return companyThreeToOne;
	}

	/**
	 * @param companyThreeToOne
	 *            the companyThreeToOne to set
	 */
	public void setCompanyThreeToOne(boolean companyThreeToOne) {
		this.companyThreeToOne = companyThreeToOne;
	}

	@Override
	public String toString() {
		// shipperType is wrapped in quotes even though it is an Integer, so an unset value prints
		// as 'null'.
		return "UserBase{" +
				"driverId='" + driverId + '\'' +
				", driverType=" + driverType +
				", userCnName='" + userCnName + '\'' +
				", userIdCard='" + userIdCard + '\'' +
				", companyName='" + companyName + '\'' +
				", companyPrincipalName='" + companyPrincipalName + '\'' +
				", companyThreeToOne=" + companyThreeToOne +
				", shipperType='" + shipperType + '\'' +
				'}';
	}
}
