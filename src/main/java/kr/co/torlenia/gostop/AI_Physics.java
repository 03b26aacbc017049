package kr.co.torlenia.gostop;

/**
 * Straight-line movement shared by the moving cards (AI_CardMove) and the popups (game.Popup).
 * Screen coordinates: y grows downward. Callers stop the move themselves.
 */
public class AI_Physics {
	public float x, y;
	public float Vx, Vy;	// 프레임당 이동량 (부호 있음)
	public float angle;		// 목표 방향, 양수면 목표가 아래
	public boolean MoveOK, arrive;

	/**
	 * Arguments are in atan2 order, dy first. angle is in radians, within -PI..PI.
	 */
	public void SetAngle(float dy, float dx) {
		angle = (float)Math.atan2(dy, dx);
	}

	public void SetVx(float speed) {
		// Vx is signed: it is negative when the target lies to the left.
		Vx = speed * (float)Math.cos(angle);
	}

	public void SetVy(float speed) {
		// 수평 이동이면 정확히 0: sin(PI) 는 0 이 아니어서 카드가 멈추지 않는다
		Vy = angle == 0 || Math.abs(angle) == (float)Math.PI ? 0 : speed * (float)Math.sin(angle);
	}

	/** Distance between (x1, y1) and (x2, y2). */
	public float distance(float x1, float x2, float y1, float y2) {
		// The parameter order is x1, x2, y1, y2, not two points in turn.
		return (float)Math.hypot(x1 - x2, y1 - y2);
	}

	/**
	 * One frame's step. The caller calls MoveX and MoveY once per frame each.
	 */
	public void MoveX() {
		x += Vx;
	}

	public void MoveY() {
		y += Vy;
	}
}
